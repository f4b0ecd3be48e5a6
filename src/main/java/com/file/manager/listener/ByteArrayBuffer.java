/*
 * Keeps appended bytes in one array and counts how many of its slots are in use.
 */
package com.file.manager.listener;

import java.util.Arrays;

/**
 * A byte array that grows as bytes are appended.
 */
public class ByteArrayBuffer {
    private byte[] bytes;
    private int length;

    public ByteArrayBuffer(int capacity) {
        bytes = new byte[capacity];
    }

    public void append(byte[] source, int offset, int count) {
        if (length + count > bytes.length) {
            // Grows to double or to the exact need, whichever is larger: capacity 4 holding 3 and
            // appending 10 gives 13; capacity 0 also grows this way.
            bytes = Arrays.copyOf(bytes, Math.max(bytes.length * 2, length + count));
        }
        System.arraycopy(source, offset, bytes, length, count);
        length += count;
    }

    /**
     * The array can be longer than length(), and only its first length() bytes were appended.
     */
    public byte[] getBytes() {
        return bytes;
    }

    public int length() {
        return length;
    }
}
