package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.ImageActivity;

/**
 * Delegates to the activity's delete dialog; nothing is read or changed here.
 */
public class ImageDeleteClickListener implements View.OnClickListener {
    final ImageActivity activity;

    public ImageDeleteClickListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onClick(View view) {
        ImageActivity.callShowDeleteDialog(this.activity);
    }
}
