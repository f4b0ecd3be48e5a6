/*
 * On click, hands the music screen's current multi-selection to its share action.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MusicActivity;

/**
 * Shares the selected tracks.
 */
public class MusicCloseClickListener implements View.OnClickListener {
    final MusicActivity activity;

    public MusicCloseClickListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void onClick(View view) {
        // The selection is read when the tap happens, so the action sees the tracks selected at
        // that moment.
        MusicActivity.callShareFiles(this.activity, MusicActivity.getSelectedItems(this.activity));
    }
}
