/*
 * Opens the one selected image's file with FileUtils when it can be opened, and otherwise shows
 * the R.string.cm toast. With zero or several images selected it does nothing but hide the share
 * layout, which is hidden in every case.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.ImageActivity;
import com.file.manager.classification.explore.R;

import java.io.File;

public class ImageShareClickListener implements View.OnClickListener {
    final ImageActivity activity;

    public ImageShareClickListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onClick(View view) {
        if (ImageActivity.getSelectedImages(this.activity).size() == 1) {
            File file = new File(ImageActivity.getSelectedImages(this.activity).get(0).getTitle());
            if (FileUtils.canOpen(file)) {
                FileUtils.openFile(AppContextHolder.getContext(), file);
            } else {
                ImageActivity.callShowToast(this.activity, this.activity.getString(R.string.cm));
            }
        }
        ImageActivity.getShareLayout(this.activity).setVisibility(View.GONE);
    }
}
