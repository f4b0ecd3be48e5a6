package com.file.manager.listener;

import java.io.IOException;

public class TransportUtils {

    /**
     * Reads the transport to its end into the buffer.
     */
    public static void readAll(Transport transport, ByteArrayBuffer buffer) throws IOException {
        byte[] chunk = new byte[4096];
        for (int n = transport.read(chunk, 0, chunk.length); n != -1; n = transport.read(chunk, 0, chunk.length)) {
            buffer.append(chunk, 0, n);
        }
    }
}
