/*
 * When run, hides the music screen's toast layout.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MusicActivity;

/**
 * Hides the music screen's toast.
 */
public class MusicToastHideTask implements Runnable {
    final MusicActivity activity;

    public MusicToastHideTask(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void run() {
        // GONE also frees the space the toast layout took up.
        MusicActivity.getToastLayout(this.activity).setVisibility(View.GONE);
    }
}
