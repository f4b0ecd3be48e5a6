package com.file.manager.listener;

/**
 * A file or folder in the browser and in search hits: its absolute path and the name shown.
 */
public class ListedFile {
    private final String path;
    private final String name;

    public ListedFile(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
