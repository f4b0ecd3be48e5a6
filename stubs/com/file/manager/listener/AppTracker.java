package com.file.manager.listener;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Replacement for the tracker SDK: start() keeps the config and the listener and reports the
 * launch, which reaches the listener as the SDK's events do.
 */
public class AppTracker {
    private static final AppTracker instance = new AppTracker();
    private TrackerConfigBuilder config;
    private EventListener listener;

    public static AppTracker getInstance() {
        return instance;
    }

    public void start(Context context, TrackerConfigBuilder config, EventListener listener) {
        this.config = config;
        this.listener = listener;
        Map<String, Object> extra = new HashMap<>();
        extra.put("channel", config.channel);
        extra.put("appId", config.appId);
        listener.onEvent("app", "launch", null, extra);
    }
}
