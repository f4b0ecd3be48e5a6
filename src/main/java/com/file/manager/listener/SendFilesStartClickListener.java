/*
 * Start button on the send screen. A click only calls startScanning on SendFilesActivity.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.SendFilesActivity;

/**
 * 发送文件页面
 */
public class SendFilesStartClickListener implements View.OnClickListener {
    final SendFilesActivity activity;

    public SendFilesStartClickListener(SendFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SendFilesActivity.startScanning(activity);
    }
}
