/*
 * Close button on the receive screen. A click finishes ReceiveFilesActivity and does nothing else.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.ReceiveFilesActivity;

/**
 * 接收文件页面
 */
public class ReceiveFilesCloseListener implements View.OnClickListener {
    final ReceiveFilesActivity activity;

    public ReceiveFilesCloseListener(ReceiveFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
