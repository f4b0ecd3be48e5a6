/*
 * Opens a file info dialog for the selected image only when exactly one is selected, and hides the
 * share layout in every case, so with zero or several selected the tap just closes the menu.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.ImageActivity;

public class ImageInfoClickListener implements View.OnClickListener {
    final ImageActivity activity;

    public ImageInfoClickListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onClick(View view) {
        if (ImageActivity.getSelectedImages(this.activity).size() == 1) {
            FileInfoDialog imageInfoDialog = new FileInfoDialog();
            imageInfoDialog.bindItem(ImageActivity.getSelectedImages(this.activity).get(0));
            imageInfoDialog.show(this.activity.getFragmentManager(), "");
        }
        ImageActivity.getShareLayout(this.activity).setVisibility(View.GONE);
    }
}
