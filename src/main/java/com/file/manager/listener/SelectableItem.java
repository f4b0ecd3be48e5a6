package com.file.manager.listener;

/**
 * A row of a grouped grid: a header (selected is true, data is the group key) or a cell (data is
 * the item).
 */
public class SelectableItem {
    public boolean selected;
    public Object data;

    public SelectableItem(boolean selected, Object data) {
        this.selected = selected;
        this.data = data;
    }
}
