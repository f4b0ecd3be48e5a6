/*
 * On each click, finishes the picker activity it was built with, without setting a result or
 * starting another screen.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.VideoSendSelectActivity;

/**
 * Closes the video picker without sending.
 */
public class VideoSendCloseListener implements View.OnClickListener {
    final VideoSendSelectActivity activity;

    public VideoSendCloseListener(VideoSendSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
