/*
 * Finishes VideoActivity when its back control is tapped, which returns to the previous screen.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.VideoActivity;

public class VideoBackClickListener implements View.OnClickListener {
    private final VideoActivity activity;

    public VideoBackClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
