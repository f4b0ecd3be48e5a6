/*
 * Plain holder of four public string fields, each set through its own setter, tied to the
 * JunkCleanActivity it was created for.
 */
package com.file.manager.listener;

import com.file.manager.activity.JunkCleanActivity;

public class ItemInfo {
    public String name;
    public String size;
    public String path;
    public String type;
    /**
     * Kept from construction; nothing in this class reads it.
     */
    final JunkCleanActivity activity;

    public ItemInfo(JunkCleanActivity junkCleanActivity) {
        this.activity = junkCleanActivity;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setSize(String str) {
        this.size = str;
    }

    public void setPath(String str) {
        this.path = str;
    }

    public void setType(String str) {
        this.type = str;
    }
}
