package com.file.manager.listener;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context, set once by MyApp before anything else runs.
 */
public class AppContextHolder {
    private static Context context;

    public static void init(Application application) {
        context = application.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
