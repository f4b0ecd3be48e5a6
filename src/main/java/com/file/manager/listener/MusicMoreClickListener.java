/*
 * On click, passes the music screen's whole multi-selection to callShowMoveDialog, which asks for
 * confirmation.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MusicActivity;

/**
 * Deletes the selected tracks, after the confirm dialog.
 */
public class MusicMoreClickListener implements View.OnClickListener {
    final MusicActivity activity;

    public MusicMoreClickListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void onClick(View view) {
        // The list passed is the activity's own selected list.
        MusicActivity.callShowMoveDialog(this.activity, MusicActivity.getSelectedItems(this.activity));
    }
}
