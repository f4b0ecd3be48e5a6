/*
 * Close button on the send screen. A click finishes SendFilesActivity.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.SendFilesActivity;

/**
 * 发送文件页面
 */
public class SendFilesCloseListener implements View.OnClickListener {
    final SendFilesActivity activity;

    public SendFilesCloseListener(SendFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
