package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MusicActivity;

/**
 * The back arrow of the select bar: like the close action, it finishes.
 */
public class MusicCloseSearchClickListener implements View.OnClickListener {
    final MusicActivity activity;

    public MusicCloseSearchClickListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
