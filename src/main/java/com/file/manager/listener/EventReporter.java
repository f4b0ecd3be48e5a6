/*
 * Implements EventListener by passing every event's category, action, value and extra map straight
 * to EventTracker.track.
 */
package com.file.manager.listener;

import com.file.manager.MyApp;

import java.util.Map;

public class EventReporter implements EventListener {

    final MyApp app;

    public EventReporter(MyApp app) {
        this.app = app;
    }

    @Override
    public void onEvent(String category, String action, Long value, Map<String, Object> extra) {
        EventTracker.track(category, action, value, extra);
    }

}
