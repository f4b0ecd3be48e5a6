package com.file.manager.listener;

import java.io.File;
import java.util.Comparator;

/**
 * Orders folders before files, and each by name without regard to case.
 */
class FolderFirstComparator implements Comparator<File> {

    @Override
    public int compare(File a, File b) {
        if (a.isDirectory() != b.isDirectory()) {
            return a.isDirectory() ? -1 : 1;
        }
        return a.getName().compareToIgnoreCase(b.getName());
    }
}
