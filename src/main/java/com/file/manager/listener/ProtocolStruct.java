package com.file.manager.listener;

import org.json.JSONObject;

/**
 * A struct that writes itself to and reads itself from a Protocol or a JSON object. The JSON calls
 * go by two names; an implementer writes one of each pair and the other passes to it.
 */
public interface ProtocolStruct {

    void write(Protocol protocol) throws CodecException;

    void read(Protocol protocol) throws CodecException;

    default void writeJson(JSONObject json) throws CodecException {
        toJson(json);
    }

    default void toJson(JSONObject json) throws CodecException {
        writeJson(json);
    }

    default void readJson(JSONObject json) throws CodecException {
        fromJson(json);
    }

    default void fromJson(JSONObject json) throws CodecException {
        readJson(json);
    }
}
