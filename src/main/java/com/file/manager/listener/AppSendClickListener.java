/*
 * Click handler on the send-type chooser. It opens the app picker only when getAppCount reports at
 * least one item, so with zero apps the click does nothing.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.AppSendSelectActivity;
import com.file.manager.activity.SendFileTypeActivity;

/**
 * 选择要发送文件的类型
 */
public class AppSendClickListener implements View.OnClickListener {
    final SendFileTypeActivity activity;

    public AppSendClickListener(SendFileTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (SendFileTypeActivity.getAppCount(activity) > 0) {
            // The intent is built from the application context in AppContextHolder but is started
            // from the activity.
            activity.startActivity(new Intent(AppContextHolder.getContext(), AppSendSelectActivity.class));
        }
    }
}
