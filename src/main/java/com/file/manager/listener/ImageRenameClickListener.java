/*
 * Opens the rename dialog only when exactly one image is selected; the share layout is hidden in
 * every case.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.ImageActivity;

public class ImageRenameClickListener implements View.OnClickListener {
    final ImageActivity activity;

    public ImageRenameClickListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onClick(View view) {
        if (ImageActivity.getSelectedImages(this.activity).size() == 1) {
            ImageActivity.callShowRenameDialog(this.activity);
        }
        ImageActivity.getShareLayout(this.activity).setVisibility(View.GONE);
    }
}
