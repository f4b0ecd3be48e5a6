package com.file.manager.listener;

import android.util.Log;

import java.util.Map;

/**
 * Replacement for the tracker SDK's event sink: it logs each event.
 */
public class EventTracker {

    public static void track(String category, String action, Long value, Map<String, Object> extra) {
        Log.i("EventTracker", category + " " + action + " " + value + " " + extra);
    }
}
