/*
 * On click, selects every cached audio track, updates the count text and check icons, and hides
 * the select bar's menu.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MusicActivity;
import com.file.manager.classification.explore.R;

/**
 * Selects every track.
 */
public class MusicSendClickListener implements View.OnClickListener {
    final MusicActivity activity;

    public MusicSendClickListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void onClick(View view) {
        // Clearing first keeps each track in the selection once.
        MusicActivity.getSelectedItems(this.activity).clear();
        MusicActivity.getSelectedItems(this.activity).addAll(ScanResultCache.getInstance().audioItems);
        // The count reads as the number selected followed by the R.string.io text.
        MusicActivity.getCountText(this.activity).setText(MusicActivity.getSelectedItems(this.activity).size() + this.activity.getString(R.string.io));
        // A redraw makes every row show its checked icon.
        MusicActivity.getAdapter(this.activity).notifyDataSetChanged();
        MusicActivity.getSortLayout(this.activity).setVisibility(View.GONE);
    }
}
