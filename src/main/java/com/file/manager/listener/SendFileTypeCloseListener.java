/*
 * Close button on the send-type chooser. A click finishes SendFileTypeActivity.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.SendFileTypeActivity;

/**
 * 选择要发送文件的类型
 */
public class SendFileTypeCloseListener implements View.OnClickListener {
    final SendFileTypeActivity activity;

    public SendFileTypeCloseListener(SendFileTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
