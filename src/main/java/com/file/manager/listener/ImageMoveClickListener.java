package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.ImageActivity;

/**
 * Delegates to the activity's selection dialog; nothing is read or changed here.
 */
public class ImageMoveClickListener implements View.OnClickListener {
    final ImageActivity activity;

    public ImageMoveClickListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onClick(View view) {
        ImageActivity.callShowSelectionDialog(this.activity);
    }
}
