package com.file.manager.listener;

/**
 * What the receiving service tells the screen, on the main thread.
 */
public interface ReceiverListener {

    /** A file's header has arrived; its bytes follow. */
    void onStarted(FileTransferInfo info);

    /**
     * Bytes received so far, percent done, the speed (bytes per second) and time left (ms) over the
     * last chunk, and the same over the whole file.
     */
    void onProgress(FileTransferInfo info, long received, int percent, double speed, long remaining,
                    double averageSpeed, long averageRemaining);

    void onFinished(FileTransferInfo info);

    void onError(FileTransferInfo info, Exception e);
}
