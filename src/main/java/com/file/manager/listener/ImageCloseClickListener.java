/*
 * Closes the image screen when tapped by finishing the ImageActivity given at construction.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.ImageActivity;

public class ImageCloseClickListener implements View.OnClickListener {
    final ImageActivity activity;

    public ImageCloseClickListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
