package com.file.manager.listener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replacement for the feedback service's request builder: the request is a JSON object.
 */
public class FeedbackRequestBuilder {
    private final JSONObject request = new JSONObject();

    public FeedbackRequestBuilder setAppId(String appId) throws JSONException {
        request.put("appId", appId);
        return this;
    }

    public FeedbackRequestBuilder setContent(String content) throws JSONException {
        request.put("content", content);
        return this;
    }

    public FeedbackRequestBuilder setContact(String contact) throws JSONException {
        request.put("contact", contact);
        return this;
    }

    public JSONObject build() {
        return request;
    }
}
