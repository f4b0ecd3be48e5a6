/*
 * Wraps any exception as its cause, so callers catch a single checked type.
 */
package com.file.manager.listener;

public class CodecException extends Exception {

    public CodecException(Exception cause) {
        super(cause);
    }
}
