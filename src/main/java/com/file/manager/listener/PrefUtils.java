/*
 * Gives static get and put access to one private preferences file, which is opened again from the
 * application context on every call.
 */
package com.file.manager.listener;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences, reached through the application context.
 */
public class PrefUtils {
    private static final String NAME = "file_manager";

    static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply() changes the in-memory value at once and writes the file in the background, so a
        // get right after a put already sees the new value.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
