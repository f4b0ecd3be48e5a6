/*
 * On click, shows the details dialog for the multi-selection when it holds exactly one track, then
 * hides the select bar's menu.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MusicActivity;

/**
 * Shows the details of the one selected track; the menu closes.
 */
public class MusicInfoClickListener implements View.OnClickListener {
    final MusicActivity activity;

    public MusicInfoClickListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void onClick(View view) {
        // With zero tracks selected, or two or more, no dialog shows.
        if (MusicActivity.getSelectedItems(this.activity).size() == 1) {
            MusicActivity.callShowInfoDialog(this.activity, (ImageItem) MusicActivity.getSelectedItems(this.activity).get(0));
        }
        // The menu hides whether or not a dialog was shown.
        MusicActivity.getSortLayout(this.activity).setVisibility(View.GONE);
    }
}
