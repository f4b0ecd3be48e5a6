package com.file.manager.listener;

/**
 * What the sending service tells the screen, on the main thread.
 */
public interface SenderListener {

    /** Connected to the receiver; the file is about to go. */
    void onReady();

    /**
     * Bytes sent so far, percent done, the speed (bytes per second) and time left (ms) over the
     * last chunk, and the same over the whole file.
     */
    void onProgress(FileTransferInfo info, long sent, int percent, double speed, long remaining,
                    double averageSpeed, long averageRemaining);

    void onFinished(FileTransferInfo info);

    void onError(FileTransferInfo info, Exception e);
}
