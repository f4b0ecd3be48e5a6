/*
 * Hides MusicActivity's bottom bar and opens the share dialog for the selected item. With no item
 * selected nothing happens, and the bar stays.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MusicActivity;

public class MusicSetClickListener implements View.OnClickListener {
    final MusicActivity activity;

    public MusicSetClickListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void onClick(View view) {
        if (MusicActivity.getSelectedItem(this.activity) != null) {
            MusicActivity.getBottomBar(this.activity).setVisibility(View.GONE);
            MusicActivity.callShowShareDialog(this.activity, MusicActivity.getSelectedItem(this.activity));
        }
    }
}
