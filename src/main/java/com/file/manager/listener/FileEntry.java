package com.file.manager.listener;

/**
 * A file of the index's document, download and APK lists: its name, the folder it lies in and its
 * absolute path.
 */
public class FileEntry {
    private String name;
    private String folder;
    private String path;

    public FileEntry(String name, String folder, String path) {
        this.name = name;
        this.folder = folder;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFolder() {
        return folder;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
