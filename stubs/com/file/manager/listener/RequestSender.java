package com.file.manager.listener;

import android.util.Log;

/**
 * Stand-in for the event ping the main screen sends: the server is not known, so the request is
 * logged.
 */
public class RequestSender {

    public static void sendRequest(String event) {
        Log.i("RequestSender", "event " + event);
    }
}
