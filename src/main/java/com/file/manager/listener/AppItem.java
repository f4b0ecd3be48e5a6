package com.file.manager.listener;

/**
 * An installed app: its package name (path) and its label (name).
 */
public class AppItem {
    public String path;
    public String name;

    public AppItem(String path, String name) {
        this.path = path;
        this.name = name;
    }
}
