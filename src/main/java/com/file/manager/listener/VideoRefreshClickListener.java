/*
 * On tap, calls VideoActivity.openMenuFor and keeps no state of its own.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.VideoActivity;

public class VideoRefreshClickListener implements View.OnClickListener {
    private final VideoActivity activity;

    public VideoRefreshClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VideoActivity.openMenuFor(activity);
    }
}
