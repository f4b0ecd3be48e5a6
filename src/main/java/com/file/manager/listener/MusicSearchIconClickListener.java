package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MusicActivity;
import com.file.manager.classification.explore.R;

/**
 * Opens the select bar's menu. Rename, open and details work on one track, so their labels are
 * greyed when more are selected.
 */
public class MusicSearchIconClickListener implements View.OnClickListener {
    final MusicActivity activity;

    public MusicSearchIconClickListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void onClick(View view) {
        int color = ColorUtil.getColor(AppContextHolder.getContext(),
                MusicActivity.getSelectedItems(this.activity).size() > 1 ? R.color.go : R.color.di);
        MusicActivity.getTitleText(this.activity).setTextColor(color);
        MusicActivity.getSendText(this.activity).setTextColor(color);
        MusicActivity.getBottomText(this.activity).setTextColor(color);
        MusicActivity.getSortLayout(this.activity).setVisibility(View.VISIBLE);
    }
}
