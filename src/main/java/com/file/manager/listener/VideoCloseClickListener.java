/*
 * Finishes VideoActivity when its close control is tapped. It behaves the same as the back
 * listener.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.VideoActivity;

public class VideoCloseClickListener implements View.OnClickListener {
    private final VideoActivity activity;

    public VideoCloseClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
