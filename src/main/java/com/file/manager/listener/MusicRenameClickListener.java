/*
 * On click, passes the one selected track to callShowShareDialog when exactly one is selected,
 * then hides the select bar's menu.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MusicActivity;

/**
 * Renames the one selected track; the menu closes.
 */
public class MusicRenameClickListener implements View.OnClickListener {
    final MusicActivity activity;

    public MusicRenameClickListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void onClick(View view) {
        if (MusicActivity.getSelectedItems(this.activity).size() == 1) {
            MusicActivity.callShowShareDialog(this.activity, (ImageItem) MusicActivity.getSelectedItems(this.activity).get(0));
        }
        MusicActivity.getSortLayout(this.activity).setVisibility(View.GONE);
    }
}
