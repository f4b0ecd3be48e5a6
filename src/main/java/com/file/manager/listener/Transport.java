package com.file.manager.listener;

import java.io.IOException;

/**
 * A two-way byte channel to the remote side.
 */
public interface Transport {

    void write(byte[] bytes) throws IOException;

    void flush() throws IOException;

    /**
     * Reads up to length bytes; -1 at the end of the stream.
     */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
