/*
 * Runs once a delete is confirmed: it deletes the file of each selected image, drops each
 * successfully deleted item from the shared scan cache, reports the count, then clears both
 * selections and rebuilds the grid from the cache.
 */
package com.file.manager.listener;

import com.file.manager.activity.ImageActivity;
import com.file.manager.classification.explore.R;

public class ImageDeleteCallback implements ConfirmCallback {
    final ImageActivity activity;

    public ImageDeleteCallback(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onConfirm() {
        int i = 0;
        // An item whose delete fails stays in the cache and is not counted; e.g. three selected
        // with one failure show a toast of 2 plus the R.string.g_ text.
        for (int i2 = 0; i2 < ImageActivity.getSelectedImages(this.activity).size(); i2++) {
            ImageItem imageItem = ImageActivity.getSelectedImages(this.activity).get(i2);
            if (FileOps.delete(imageItem.getTitle())) {
                i++;
                ScanResultCache.getInstance().mediaItems.remove(imageItem);
            }
        }
        if (i > 0) {
            ImageActivity.callShowToast(this.activity, i + this.activity.getString(R.string.g_));
        }
        // Both selections are emptied, so the header written next always shows a count of 0.
        ImageActivity.getSelectedImages(this.activity).clear();
        ImageActivity.getSelectedPaths(this.activity).clear();
        ImageActivity.getHeaderText(this.activity).setText(ImageActivity.getSelectedImages(this.activity).size() + this.activity.getString(R.string.io));
        ImageActivity.getAdapter(this.activity).setItems(ImageActivity.callBuildRows(this.activity, ScanResultCache.getInstance().mediaItems));
    }
}
