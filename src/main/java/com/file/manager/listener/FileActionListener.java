package com.file.manager.listener;

import java.util.List;

/**
 * What the file browser asks of the main screen: the selection count and mode, and the dialogs of
 * its item menu.
 */
public interface FileActionListener {

    void refreshCount();

    void onClear();

    void showDetail(ListedFile item);

    /**
     * Plays the audio file at this path.
     */
    void showDetailById(String path);

    void showRename(String path, String name);

    void confirmDelete(List<ListedFile> items);
}
