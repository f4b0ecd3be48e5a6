/*
 * Close button on the received-files detail screen. A click finishes that activity and nothing
 * else.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.ReceiveFileDetailActivity;

/**
 * 详细的接收文件页面
 */
public class ReceiveFileDetailCloseListener implements View.OnClickListener {
    final ReceiveFileDetailActivity activity;

    public ReceiveFileDetailCloseListener(ReceiveFileDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
