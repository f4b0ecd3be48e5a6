/*
 * On tap, asks the activity to show its confirm dialog; this listener changes no selection itself.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.ImageActivity;

public class ImageSelectAllClickListener implements View.OnClickListener {
    final ImageActivity activity;

    public ImageSelectAllClickListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onClick(View view) {
        ImageActivity.callShowConfirmDialog(this.activity);
    }
}
