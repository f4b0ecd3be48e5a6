/*
 * Runnable that hides the activity's toast layout by setting it to GONE when run.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.ImageActivity;

public class ImageHideProgressTask implements Runnable {
    final ImageActivity activity;

    public ImageHideProgressTask(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void run() {
        ImageActivity.getToastLayout(this.activity).setVisibility(View.GONE);
    }
}
