/*
 * On click, asks the music screen to show its search dialog.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MusicActivity;

/**
 * Opens the search dialog.
 */
public class MusicSearchClickListener implements View.OnClickListener {
    final MusicActivity activity;

    public MusicSearchClickListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void onClick(View view) {
        // The typed words come back through MusicSearchCallback.
        MusicActivity.callShowSearchDialog(this.activity);
    }
}
