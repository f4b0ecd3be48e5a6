/*
 * Binds the send screen to FileSenderService. On connect it stores the service and hands it the
 * activity's transfer listener. On disconnect it clears the stored service and binds again with
 * the same connection.
 */
package com.file.manager.listener;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.file.manager.activity.SendFilesActivity;
import com.file.manager.sendfilecore.service.FileSenderService;

/**
 * 发送文件页面
 */
public class SendFilesServiceConnection implements ServiceConnection {
    final SendFilesActivity activity;

    public SendFilesServiceConnection(SendFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast assumes the service returns a SenderBinder; any other binder type would throw
        // ClassCastException here.
        SenderBinder senderBinder = (SenderBinder) iBinder;
        SendFilesActivity.setFileSenderService(activity, senderBinder.getService());
        // Unlike the receive side, this connection never starts the service itself.
        SendFilesActivity.getFileSenderService(activity).setTransferListener(SendFilesActivity.getTransferListener(activity));
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        SendFilesActivity.setFileSenderService(activity, (FileSenderService) null);
        // Rebinding reuses the activity's own connection object, so this class handles the
        // reconnect too.
        SendFilesActivity.bindToService(activity, FileSenderService.class, SendFilesActivity.getServiceConnection(activity));
    }
}
