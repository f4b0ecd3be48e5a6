/*
 * Selects every image in the shared scan cache: it clears both selections, adds each cached item
 * and records group paths, then updates the header count, redraws the grid and hides the share
 * layout.
 */
package com.file.manager.listener;

import android.text.TextUtils;
import android.view.View;

import com.file.manager.activity.ImageActivity;
import com.file.manager.classification.explore.R;

public class ImageRefreshClickListener implements View.OnClickListener {
    final ImageActivity activity;

    public ImageRefreshClickListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onClick(View view) {
        ImageActivity.getSelectedImages(this.activity).clear();
        ImageActivity.getSelectedPaths(this.activity).clear();
        String str = "";
        for (int i = 0; i < ScanResultCache.getInstance().mediaItems.size(); i++) {
            ImageItem imageItem = ScanResultCache.getInstance().mediaItems.get(i);
            ImageActivity.getSelectedImages(this.activity).add(imageItem);
            // A URL is added only when it differs from the last one added, so runs of repeats
            // collapse; e.g. URLs a, a, b, a add a, b, a. Empty URLs are skipped and leave the
            // comparison value unchanged.
            if (!TextUtils.isEmpty(imageItem.getUrl()) && !imageItem.getUrl().equals(str)) {
                str = imageItem.getUrl();
                ImageActivity.getSelectedPaths(this.activity).add(str);
            }
        }
        ImageActivity.getHeaderText(this.activity).setText(ImageActivity.getSelectedImages(this.activity).size() + this.activity.getString(R.string.io));
        ImageActivity.getAdapter(this.activity).notifyDataSetChanged();
        ImageActivity.getShareLayout(this.activity).setVisibility(View.GONE);
    }
}
