package com.file.manager.listener;

import com.file.manager.sendfilecore.service.FileReceiverService;

/**
 * Accepts senders on the receiving service's server socket for as long as it is open.
 */
public class FileReceiveTask implements Runnable {
    final FileReceiverService service;

    public FileReceiveTask(FileReceiverService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.acceptLoop();
    }
}
