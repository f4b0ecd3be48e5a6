package com.file.manager.listener;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * File system work: list a folder, search external storage by name, delete.
 */
public class FileOps {

    /**
     * The folder's entries, folders first, each group by name; hidden entries are left out. Null
     * when the folder can't be read.
     */
    public static List<ListedFile> listFiles(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        Arrays.sort(files, new FolderFirstComparator());
        List<ListedFile> list = new ArrayList<>();
        for (File file : files) {
            if (!file.getName().startsWith(".")) {
                list.add(new ListedFile(file.getAbsolutePath(), file.getName()));
            }
        }
        return list;
    }

    /**
     * Files and folders on external storage whose name holds the words, in any case.
     */
    public static List<ListedFile> search(String query) {
        List<ListedFile> hits = new ArrayList<>();
        search(Environment.getExternalStorageDirectory(), query.toLowerCase(Locale.getDefault()), hits);
        return hits;
    }

    private static void search(File dir, String query, List<ListedFile> hits) {
        List<ListedFile> entries = listFiles(dir);
        if (entries == null) {
            return;
        }
        for (ListedFile entry : entries) {
            if (entry.getName().toLowerCase(Locale.getDefault()).contains(query)) {
                hits.add(entry);
            }
            File file = new File(entry.getPath());
            if (file.isDirectory()) {
                search(file, query, hits);
            }
        }
    }

    /**
     * Deletes a file, or a folder with all it holds. True when nothing is left.
     */
    public static boolean delete(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child.getPath());
            }
        }
        return file.delete() || !file.exists();
    }

    /**
     * The path of a file named name in the same folder as path: where a rename puts it.
     */
    public static String siblingPath(String path, String name) {
        return new File(new File(path).getParentFile(), name).getPath();
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }
}
