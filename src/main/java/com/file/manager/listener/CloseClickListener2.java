package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.VideoSendSelectActivity;

/**
 * Closes the video picker without sending.
 */
public class CloseClickListener2 implements View.OnClickListener {
    final VideoSendSelectActivity activity;

    public CloseClickListener2(VideoSendSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
