package com.file.manager.listener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A remote call: the name of the method asked for.
 */
public class CallRequest {
    private final String method;

    public CallRequest(String method) {
        this.method = method;
    }

    public void writeJson(JSONObject json) throws JSONException {
        json.put("method", method);
    }
}
