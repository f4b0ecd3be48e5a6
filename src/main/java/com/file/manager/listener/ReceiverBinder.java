/*
 * Returned to clients that bind to FileReceiverService, so a client in the same process can reach
 * the service object directly.
 */
package com.file.manager.listener;

import android.os.Binder;

import com.file.manager.sendfilecore.service.FileReceiverService;

public class ReceiverBinder extends Binder {
    private final FileReceiverService service;

    public ReceiverBinder(FileReceiverService service) {
        this.service = service;
    }

    public FileReceiverService getService() {
        return service;
    }
}
