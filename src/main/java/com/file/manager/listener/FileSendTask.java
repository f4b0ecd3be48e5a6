package com.file.manager.listener;

import com.file.manager.sendfilecore.service.FileSenderService;

/**
 * Sends one file through the sending service, on its worker thread.
 */
public class FileSendTask implements Runnable {
    final FileSenderService service;
    final FileTransferInfo info;
    final String host;

    public FileSendTask(FileSenderService service, FileTransferInfo info, String host) {
        this.service = service;
        this.info = info;
        this.host = host;
    }

    @Override
    public void run() {
        service.send(info, host);
    }
}
