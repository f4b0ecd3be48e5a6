/*
 * Finishes the music screen on click, which returns to the screen beneath it.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MusicActivity;

/**
 * Closes the music screen.
 */
public class MusicBackClickListener implements View.OnClickListener {
    final MusicActivity activity;

    public MusicBackClickListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void onClick(View view) {
        // Nothing is saved or confirmed first.
        this.activity.finish();
    }
}
