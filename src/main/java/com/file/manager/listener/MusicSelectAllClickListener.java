/*
 * On click, shows the details of the row menu's track, then closes the bottom bar.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MusicActivity;

/**
 * Shows the details of the row menu's track; the menu closes.
 */
public class MusicSelectAllClickListener implements View.OnClickListener {
    final MusicActivity activity;

    public MusicSelectAllClickListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void onClick(View view) {
        MusicActivity.callShowInfoDialog(this.activity, MusicActivity.getSelectedItem(this.activity));
        // The bar closes after the details dialog has been asked for.
        MusicActivity.callHideBottomBar(this.activity);
    }
}
