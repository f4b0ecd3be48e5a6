package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MusicActivity;

public class MusicPlayClickListener implements View.OnClickListener {
    final MusicActivity activity;

    public MusicPlayClickListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void onClick(View view) {
        // Only hides the bottom bar. Nothing is played here.
        MusicActivity.callHideBottomBar(this.activity);
    }
}
