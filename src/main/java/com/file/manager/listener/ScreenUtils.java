package com.file.manager.listener;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

/**
 * Screen measures, size formatting and the network check. The measures come from the system
 * resources, so they work before any screen exists (MainActivity reads them when its class loads).
 */
public class ScreenUtils {
    private static final long KB = 1024;
    private static final long MB = KB * 1024;
    private static final long GB = MB * 1024;

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AppContextHolder.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The number part of a size, with two decimals in the unit that sizeUnit gives: 1536 gives
     * "1.50" (KB).
     */
    public static String sizeNumber(long size) {
        long unit = size >= GB ? GB : size >= MB ? MB : size >= KB ? KB : 1;
        return String.format(Locale.US, unit == 1 ? "%.0f" : "%.2f", size / (double) unit);
    }

    public static String sizeUnit(long size) {
        return size >= GB ? "GB" : size >= MB ? "MB" : size >= KB ? "KB" : "B";
    }

    public static String formatSize(long size) {
        return sizeNumber(size) + sizeUnit(size);
    }

    /**
     * A size as a share of 100 MB, in percent, at most 100: how full the clean button is drawn.
     */
    public static int toProgress(long size) {
        return (int) Math.min(100, size * 100 / (100 * MB));
    }
}
