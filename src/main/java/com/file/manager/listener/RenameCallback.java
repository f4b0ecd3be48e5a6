package com.file.manager.listener;

/**
 * Told after the rename dialog has renamed a file on disk: its old path and its new name.
 */
public interface RenameCallback {

    void onRenamed(String oldPath, String newName);
}
