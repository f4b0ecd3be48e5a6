/*
 * Calls MusicActivity's select-current-item routine and then sets the bottom bar GONE, in that
 * order. There is no null check on any item.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MusicActivity;

public class MusicHideClickListener implements View.OnClickListener {
    final MusicActivity activity;

    public MusicHideClickListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void onClick(View view) {
        MusicActivity.callSelectCurrentItem(this.activity);
        MusicActivity.getBottomBar(this.activity).setVisibility(View.GONE);
    }
}
