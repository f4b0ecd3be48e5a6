package com.file.manager.listener;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * Storage figures for the home tab: total and used size of the internal storage, and a score that
 * is the share still free. Also finds a removable SD card.
 */
public class SettingsSync {
    private static long totalBytes;
    private static long freeBytes;

    /**
     * Reads the storage figures again.
     */
    public static void sync() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        totalBytes = stat.getTotalBytes();
        freeBytes = stat.getAvailableBytes();
    }

    public static String getTotalSize(Context context) {
        return ScreenUtils.formatSize(totalBytes);
    }

    public static String getUsedSize(Context context) {
        return ScreenUtils.formatSize(totalBytes - freeBytes);
    }

    /**
     * Free space in percent of the total, 0 to 100.
     */
    public static int getScore() {
        return totalBytes == 0 ? 0 : (int) (freeBytes * 100 / totalBytes);
    }

    /**
     * The root of a removable SD card, or null when there is none.
     */
    public static String getSdcardPath() {
        File[] dirs = AppContextHolder.getContext().getExternalFilesDirs(null);
        for (int i = 1; i < dirs.length; i++) {
            if (dirs[i] != null && Environment.isExternalStorageRemovable(dirs[i])) {
                String path = dirs[i].getPath();
                return path.substring(0, path.indexOf("/Android/"));
            }
        }
        return null;
    }

    public static boolean isStorageReady() {
        return getSdcardPath() != null;
    }
}
