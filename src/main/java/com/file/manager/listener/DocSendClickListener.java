/*
 * Click handler on the send-type chooser. It opens DocSendSelectActivity only when getOtherCount
 * is positive, so a count of zero leaves the tap with no effect.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.DocSendSelectActivity;
import com.file.manager.activity.SendFileTypeActivity;

/**
 * 选择要发送文件的类型
 */
public class DocSendClickListener implements View.OnClickListener {
    final SendFileTypeActivity activity;

    public DocSendClickListener(SendFileTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (SendFileTypeActivity.getOtherCount(activity) > 0) {
            // The intent is built from the application context in AppContextHolder but is started
            // from the activity.
            activity.startActivity(new Intent(AppContextHolder.getContext(), DocSendSelectActivity.class));
        }
    }
}
