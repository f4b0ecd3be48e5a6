package com.file.manager.listener;

import android.content.Context;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Replacement for the feedback service's client: it posts the request as JSON over HTTP and tells
 * the callback when the server answers 2xx; any other answer, or no answer, throws. The system
 * property "feedback.url", when set, is the address it posts to instead of the one it is given
 * (FeedbackServer in this folder is a server to point it at).
 */
public class FeedbackClient {

    public static void send(Context context, String url, JSONObject request, FeedbackCallback callback)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("feedback.url", url))
                .openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("feedback server answered " + code);
            }
            callback.onSuccess();
        } finally {
            connection.disconnect();
        }
    }
}
