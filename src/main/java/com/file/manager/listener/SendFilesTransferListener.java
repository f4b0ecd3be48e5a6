/*
 * Relays sender-service events to the send screen. A finished file and a failed file both move the
 * activity on to the next item, while the ready and progress events are ignored.
 */
package com.file.manager.listener;

import com.file.manager.activity.SendFilesActivity;

/**
 * 发送文件页面
 */
public class SendFilesTransferListener implements SenderListener {
    final SendFilesActivity activity;

    public SendFilesTransferListener(SendFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady() {

    }

    @Override
    public void onFinished(FileTransferInfo fileTransferInfo) {
        SendFilesActivity.advanceToNext(activity);
    }

    @Override
    public void onProgress(FileTransferInfo fileTransferInfo, long l, int i, double v, long l1, double v1, long l2) {
    }

    @Override
    public void onError(FileTransferInfo fileTransferInfo, Exception e) {
        // Advancing on error as well as on finish means a failed file does not stop the rest of
        // the queue.
        SendFilesActivity.advanceToNext(activity);
    }
}
