/*
 * Click handler on the send-type chooser. It opens the image picker only when getPhotoCount
 * returns more than zero, so a count of zero makes the tap do nothing.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.ImageSendSelectActivity;
import com.file.manager.activity.SendFileTypeActivity;

/**
 * 选择要发送文件的类型
 */
public class ImageSendClickListener implements View.OnClickListener {
    final SendFileTypeActivity activity;

    public ImageSendClickListener(SendFileTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (SendFileTypeActivity.getPhotoCount(activity) > 0) {
            // The intent is built from the application context in AppContextHolder but is started
            // from the activity.
            activity.startActivity(new Intent(AppContextHolder.getContext(), ImageSendSelectActivity.class));
        }
    }
}
