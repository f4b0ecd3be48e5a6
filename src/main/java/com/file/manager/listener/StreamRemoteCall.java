/*
 * Sends a request as UTF-8 JSON bytes over the stored Transport, flushes, reads the whole reply
 * into a buffer and parses it as a JSON object into an IntPayload.
 */
package com.file.manager.listener;

import org.json.JSONObject;

public class StreamRemoteCall implements RemoteCall {

    protected Transport transport;

    public StreamRemoteCall(Transport transport) {
        this.transport = transport;
    }

    @Override
    public IntPayload call(CallRequest request) throws CodecException {
        try {
            JSONObject metaRequest = new JSONObject();
            // A null request still sends an empty JSON object, "{}".
            if (request != null) {
                request.writeJson(metaRequest);
            }
            String jsonStr = metaRequest.toString();
            this.transport.write(jsonStr.getBytes("utf-8"));
            // Flushing before readAll pushes the request out before the reply is awaited.
            this.transport.flush();

            ByteArrayBuffer buffer = new ByteArrayBuffer(4096);
            TransportUtils.readAll(this.transport, buffer);
            String response =  new String(buffer.getBytes(), 0, buffer.length(), "utf-8");
            JSONObject result = new JSONObject(response);
            IntPayload payload = new IntPayload();
            payload.readJson(result);
            return payload;
        } catch (Exception e) {
            throw new CodecException(e);
        }
    }

}
