package com.file.manager.listener;

import java.util.Map;

/**
 * Replacement for the tracker SDK's event listener.
 */
public interface EventListener {

    void onEvent(String category, String action, Long value, Map<String, Object> extra);
}
