/*
 * Binds the receive screen to FileReceiverService. On connect it stores the service in the
 * activity, hands it the activity's transfer listener and starts the service if it is not already
 * running. On an unexpected disconnect it clears the stored service and binds again with the same
 * connection object.
 */
package com.file.manager.listener;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.file.manager.activity.ReceiveFilesActivity;
import com.file.manager.sendfilecore.service.FileReceiverService;

/**
 * 接收文件页面
 */
public class ReceiveFilesServiceConnection implements ServiceConnection {
    final ReceiveFilesActivity activity;

    public ReceiveFilesServiceConnection(ReceiveFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast assumes the service returns a ReceiverBinder from its bind call; any other
        // binder type would throw ClassCastException here.
        ReceiverBinder receiverBinder = (ReceiverBinder) iBinder;
        ReceiveFilesActivity.setReceiverService(activity, receiverBinder.getService());
        // The listener is set before any start call, so no finish events are missed once receiving
        // begins.
        ReceiveFilesActivity.getReceiverService(activity).setTransferListener(ReceiveFilesActivity.getTransferListener(activity));
        if (!ReceiveFilesActivity.getReceiverService(activity).isStarted()) {
            FileReceiverService.start(activity);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        ReceiveFilesActivity.setReceiverService(activity, null);
        // Rebinding reuses the activity's own connection, so this same object handles the next
        // connect.
        ReceiveFilesActivity.callBindToService(activity, FileReceiverService.class, ReceiveFilesActivity.getServiceConnection(activity));
    }
}
