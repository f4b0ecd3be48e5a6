/*
 * Handles a tap on a section header. In select mode it passes the header's displayed title to
 * toggleVideoSelectionFor and redraws the grid; outside select mode the tap does nothing.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.VideoActivity;

class VideoHeaderClickListener implements View.OnClickListener {
    private final VideoGridAdapter adapter;

    private final VideoHeaderViewHolder holder;

    VideoHeaderClickListener(VideoGridAdapter adapter, VideoHeaderViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (VideoActivity.isSelectModeFor(adapter.activity)) {
            // The title is read from the holder's current text, so it follows whatever the last
            // bind put there.
            VideoActivity.toggleVideoSelectionFor(adapter.activity, holder.titleView.getText().toString());
            adapter.notifyDataSetChanged();
        }
    }
}
