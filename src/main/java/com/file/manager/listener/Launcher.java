/*
 * Starts the feedback screen, building the intent from the context given to from and launching it
 * from the activity given to open.
 */
package com.file.manager.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.file.manager.activity.FeedBackActivity;

/**
 * Opens the feedback screen from the settings row.
 */
public class Launcher {
    private final Context context;

    private Launcher(Context context) {
        this.context = context;
    }

    public static Launcher from(Context context) {
        return new Launcher(context);
    }

    public void open(Activity activity) {
        // The intent's context and the launching activity can differ.
        activity.startActivity(new Intent(context, FeedBackActivity.class));
    }
}
