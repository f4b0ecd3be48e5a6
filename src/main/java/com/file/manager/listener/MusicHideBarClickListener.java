package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MusicActivity;

public class MusicHideBarClickListener implements View.OnClickListener {
    final MusicActivity activity;

    public MusicHideBarClickListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void onClick(View view) {
        // Tapping the dimmed area around the bottom menu closes it.
        MusicActivity.callHideBottomBar(this.activity);
    }
}
