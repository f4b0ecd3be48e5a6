/*
 * Click handler on the send-type chooser. It opens VideoSendSelectActivity only when getDocCount
 * is above zero, so a count of zero makes the tap do nothing.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.SendFileTypeActivity;
import com.file.manager.activity.VideoSendSelectActivity;

/**
 * 选择要发送文件的类型
 */
public class VideoSendClickListener implements View.OnClickListener {
    final SendFileTypeActivity activity;

    public VideoSendClickListener(SendFileTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (SendFileTypeActivity.getDocCount(activity) > 0) {
            // The intent is built from the application context in AppContextHolder but is started
            // from the activity.
            activity.startActivity(new Intent(AppContextHolder.getContext(), VideoSendSelectActivity.class));
        }
    }
}
