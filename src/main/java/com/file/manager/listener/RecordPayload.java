package com.file.manager.listener;

/**
 * A file or folder in the browser and in search hits: its absolute path (name) and the name shown
 * (value).
 */
public class RecordPayload {
    private final String name;
    private final String value;

    public RecordPayload(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
