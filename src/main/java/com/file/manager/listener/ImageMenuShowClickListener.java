/*
 * Shows the share layout and colors its title, count and size labels by how many images are
 * selected.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.ImageActivity;
import com.file.manager.classification.explore.R;

public class ImageMenuShowClickListener implements View.OnClickListener {
    final ImageActivity activity;

    public ImageMenuShowClickListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onClick(View view) {
        ImageActivity.getShareLayout(this.activity).setVisibility(View.VISIBLE);
        // With more than one selected the three labels use R.color.go; with one or none they use
        // R.color.di. The info, rename and share listeners act only when exactly one image is
        // selected, and this split matches that rule.
        if (ImageActivity.getSelectedImages(this.activity).size() > 1) {
            ImageActivity.getTitleText(this.activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
            ImageActivity.getCountText(this.activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
            ImageActivity.getSizeText(this.activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
            return;
        }
        ImageActivity.getTitleText(this.activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
        ImageActivity.getCountText(this.activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
        ImageActivity.getSizeText(this.activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
    }
}
