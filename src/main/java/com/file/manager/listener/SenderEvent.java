/*
 * Holds one sending step as a kind code with the file info, byte count, start time and error, and
 * run() dispatches it to the SenderListener method for that kind. READY calls onReady, which takes
 * no arguments, so for that kind the other fields go unused.
 */
package com.file.manager.listener;

import com.file.manager.sendfilecore.service.FileSenderService;

/**
 * One thing that happened to a file being sent, handed to the sending service's listener on the
 * main thread; nothing when no screen listens.
 */
public class SenderEvent implements Runnable {
    public static final int READY = 0;
    public static final int PROGRESS = 1;
    public static final int FINISHED = 2;
    public static final int ERROR = 3;
    final FileSenderService service;
    final FileTransferInfo info;
    final int kind;
    final long bytes;
    final long startTime;
    final Exception error;

    public SenderEvent(FileSenderService service, FileTransferInfo info, int kind, long bytes, long startTime,
                       Exception error) {
        this.service = service;
        this.info = info;
        this.kind = kind;
        this.bytes = bytes;
        this.startTime = startTime;
        this.error = error;
    }

    @Override
    public void run() {
        // Looked up at run time, so a listener removed after the event was posted is not called.
        SenderListener listener = service.getTransferListener();
        if (listener == null) {
            return;
        }
        if (kind == READY) {
            listener.onReady();
        } else if (kind == PROGRESS) {
            TransferProgress progress = new TransferProgress(info, bytes, startTime);
            listener.onProgress(info, bytes, progress.percent, progress.speed, progress.remaining,
                    progress.speed, progress.remaining);
        } else if (kind == FINISHED) {
            listener.onFinished(info);
        } else {
            listener.onError(info, error);
        }
    }
}
