/*
 * On click, sends the row menu's single track to the confirm dialog, then closes the bottom bar.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MusicActivity;

import java.util.ArrayList;

/**
 * Deletes the row menu's track, after the confirm dialog; the menu closes.
 */
public class MusicMoveClickListener implements View.OnClickListener {
    final MusicActivity activity;

    public MusicMoveClickListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void onClick(View view) {
        // With no row menu track, no dialog opens, but the bar still closes.
        if (MusicActivity.getSelectedItem(this.activity) != null) {
            // The one track goes into a fresh list because the dialog takes a list, the same as
            // the multi-selection path.
            ArrayList<ImageItem> list = new ArrayList<>();
            list.add(MusicActivity.getSelectedItem(this.activity));
            MusicActivity.callShowMoveDialog(this.activity, list);
        }
        MusicActivity.callHideBottomBar(this.activity);
    }
}
