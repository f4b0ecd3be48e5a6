/*
 * Handles a long press on a video cell. Outside select mode, it enters select mode with this item
 * as the only selection. Inside select mode, the press is still consumed but has no effect.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.VideoActivity;
import com.file.manager.classification.explore.R;

class VideoEntryLongClickListener implements View.OnLongClickListener {
    private final VideoGridAdapter adapter;

    private final ImageItem item;

    VideoEntryLongClickListener(VideoGridAdapter adapter, ImageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        if (!VideoActivity.isSelectModeFor(adapter.activity)) {
            // The previous selection is cleared before the item is added, so the count always
            // starts at one.
            VideoActivity.applySelectModeUIFor(adapter.activity, 1);
            VideoActivity.getSelectedVideosFor(adapter.activity).clear();
            VideoActivity.getSelectedVideosFor(adapter.activity).add(item);
            VideoActivity.toggleVideosByNameFor(adapter.activity, item.getUrl());
            adapter.notifyDataSetChanged();
            VideoActivity.getTitleTextFor(adapter.activity).setText(VideoActivity.getSelectedVideosFor(adapter.activity).size() + adapter.activity.getString(R.string.io));
        }
        // Returning true consumes the long press, so the cell's click listener does not also fire
        // for the same touch.
        return true;
    }
}
