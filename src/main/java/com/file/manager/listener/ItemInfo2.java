package com.file.manager.listener;

/**
 * An installed app: its package name (path) and its label (name).
 */
public class ItemInfo2 {
    public String path;
    public String name;

    public ItemInfo2(String path, String name) {
        this.path = path;
        this.name = name;
    }
}
