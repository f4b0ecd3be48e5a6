/*
 * Menu action that calls showSendDialogFor, but only when exactly one video is selected. It hides
 * the sort layout in every case.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.VideoActivity;

public class VideoDeleteClickListener implements View.OnClickListener {
    private final VideoActivity activity;

    public VideoDeleteClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (VideoActivity.getSelectedVideosFor(activity).size() == 1) {
            VideoActivity.showSendDialogFor(activity);
        }
        // The menu is hidden even when the selection size is not one, so a tap with zero or
        // several items just closes it.
        VideoActivity.getSortLayoutFor(activity).setVisibility(View.GONE);
    }
}
