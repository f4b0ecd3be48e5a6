/*
 * Wraps MusicActivity's selected item in a one-element list and hands it to the activity's
 * share-files routine, hiding the bottom bar first.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MusicActivity;

import java.util.ArrayList;
import java.util.List;

public class MusicAddClickListener implements View.OnClickListener {
    final MusicActivity activity;

    public MusicAddClickListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void onClick(View view) {
        // With nothing selected the click does nothing, and the bar stays visible.
        if (MusicActivity.getSelectedItem(this.activity) != null) {
            MusicActivity.getBottomBar(this.activity).setVisibility(View.GONE);
            List list = new ArrayList();
            list.add(MusicActivity.getSelectedItem(this.activity));
            MusicActivity.callShareFiles(this.activity, list);
        }
    }
}
