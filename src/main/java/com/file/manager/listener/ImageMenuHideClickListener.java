/*
 * Hides the activity's share layout when tapped, with no change to selection or edit mode.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.ImageActivity;

public class ImageMenuHideClickListener implements View.OnClickListener {
    final ImageActivity activity;

    public ImageMenuHideClickListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onClick(View view) {
        ImageActivity.getShareLayout(this.activity).setVisibility(View.GONE);
    }
}
