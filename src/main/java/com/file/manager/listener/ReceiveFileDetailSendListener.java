/*
 * Send button on the received-files detail screen. It opens the send-type chooser and finishes the
 * detail screen, which removes it from the back stack.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.ReceiveFileDetailActivity;
import com.file.manager.activity.SendFileTypeActivity;

/**
 * 详细的接收文件页面
 */
public class ReceiveFileDetailSendListener implements View.OnClickListener {
    final ReceiveFileDetailActivity activity;

    public ReceiveFileDetailSendListener(ReceiveFileDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SendFileTypeActivity.class));
        activity.finish();
    }
}
