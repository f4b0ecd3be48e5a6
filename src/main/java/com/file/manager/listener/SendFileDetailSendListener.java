/*
 * Send button on the send-file detail screen. It opens the send-type chooser and finishes the
 * detail screen, so back skips it.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.SendFileDetailActivity;
import com.file.manager.activity.SendFileTypeActivity;

/**
 * 要发送的文件页面
 */
public class SendFileDetailSendListener implements View.OnClickListener {
    final SendFileDetailActivity activity;

    public SendFileDetailSendListener(SendFileDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SendFileTypeActivity.class));
        activity.finish();
    }
}
