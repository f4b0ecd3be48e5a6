/*
 * Finishes the ImageActivity when its attached view is tapped, closing the image screen.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.ImageActivity;

public class ImageBackClickListener implements View.OnClickListener {
    final ImageActivity activity;

    public ImageBackClickListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
