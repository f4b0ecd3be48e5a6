/*
 * Sets the activity's toast layout to GONE when run; as a Runnable it takes no arguments, so it
 * can be posted to run later.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DownloadActivity;

public class DownloadHideBarRunnable implements Runnable {
    final DownloadActivity activity;


    public DownloadHideBarRunnable(DownloadActivity act) {
        activity = act;
    }

    @Override
    public void run() {
        DownloadActivity.getToastLayout(activity).setVisibility(View.GONE);
    }
}
