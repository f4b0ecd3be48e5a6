/*
 * On tap, calls the activity's callShareSelected and does nothing else.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.ImageActivity;

public class ImageSortClickListener implements View.OnClickListener {
    final ImageActivity activity;

    public ImageSortClickListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onClick(View view) {
        ImageActivity.callShareSelected(this.activity);
    }
}
