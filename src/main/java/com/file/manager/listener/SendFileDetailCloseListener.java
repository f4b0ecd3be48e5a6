/*
 * Close button on the send-file detail screen. A click finishes SendFileDetailActivity.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.SendFileDetailActivity;

/**
 * 要发送的文件页面
 */
public class SendFileDetailCloseListener implements View.OnClickListener {
    final SendFileDetailActivity activity;

    public SendFileDetailCloseListener(SendFileDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
