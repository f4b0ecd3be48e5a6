/*
 * One-method contract that sends a CallRequest and returns the IntPayload reply.
 */
package com.file.manager.listener;

public interface RemoteCall {
    IntPayload call(CallRequest request) throws CodecException;
}
