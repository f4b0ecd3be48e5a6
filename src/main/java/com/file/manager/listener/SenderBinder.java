/*
 * Handed to clients that bind to FileSenderService, so that within the app's process they can
 * reach the service object directly.
 */
package com.file.manager.listener;

import android.os.Binder;

import com.file.manager.sendfilecore.service.FileSenderService;

public class SenderBinder extends Binder {
    private final FileSenderService service;

    public SenderBinder(FileSenderService service) {
        this.service = service;
    }

    public FileSenderService getService() {
        return service;
    }
}
