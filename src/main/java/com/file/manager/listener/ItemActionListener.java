/*
 * Callbacks that an item list reports to its host: clicks, selections, changes in count and
 * switches of mode.
 */
package com.file.manager.listener;

public interface ItemActionListener {
    void onCountChanged(int count);

    void onItemClick(FileEntry fileEntry);

    void onItemSelected(FileEntry fileEntry);

    void onModeChanged(boolean enabled);
}
