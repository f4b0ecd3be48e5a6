package com.file.manager.listener;

/**
 * The figures of a transfer's progress: percent done, and speed (bytes per second) and time left
 * (ms) from the bytes moved since the start.
 */
class TransferProgress {
    final int percent;
    final double speed;
    final long remaining;

    TransferProgress(FileTransferInfo info, long bytes, long startTime) {
        long size = Math.max(1, info.getFileSize());
        long elapsed = Math.max(1, System.currentTimeMillis() - startTime);
        percent = (int) (bytes * 100 / size);
        speed = bytes * 1000.0 / elapsed;
        remaining = speed > 0 ? (long) ((info.getFileSize() - bytes) * 1000 / speed) : 0;
    }
}
