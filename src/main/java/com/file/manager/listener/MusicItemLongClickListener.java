/*
 * A long press on a track row, outside select mode, makes that row's track the current item and
 * asks the activity to select it.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MusicActivity;

/**
 * A long press on a track row starts select mode with that track.
 */
class MusicItemLongClickListener implements View.OnLongClickListener {
    final MusicListAdapter adapter;
    final ImageItem item;

    MusicItemLongClickListener(MusicListAdapter adapter, ImageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        // Already in select mode, the press changes nothing.
        if (!MusicActivity.isSelectMode(adapter.activity)) {
            MusicActivity.setSelectedItem(adapter.activity, item);
            MusicActivity.callSelectCurrentItem(adapter.activity);
        }
        // Returning true consumes the press either way, so the row's ordinary click does not also
        // fire.
        return true;
    }
}
