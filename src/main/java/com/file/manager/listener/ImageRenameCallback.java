package com.file.manager.listener;

import com.file.manager.activity.ImageActivity;
import com.file.manager.classification.explore.R;

import java.util.List;

/**
 * Applies a rename to the shared image store, then rebuilds the grid rows.
 */
public class ImageRenameCallback implements RenameCallback {
    final ImageActivity activity;

    public ImageRenameCallback(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onRenamed(String str, String str2) {
        List<ImageItem> list = ScanResultCache.getInstance().mediaItems;
        // Every entry whose title equals the old path is updated, not just the first: setAuthor
        // receives the new name and the title the file's new path.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTitle().equals(str)) {
                ScanResultCache.getInstance().mediaItems.get(i).setAuthor(str2);
                ScanResultCache.getInstance().mediaItems.get(i).setTitle(FileOps.siblingPath(str, str2));
            }
        }
        ImageActivity.callShowToast(this.activity, this.activity.getString(R.string.c0));
        // Rows are rebuilt from the store rather than patched, so the headers are regrouped as
        // well.
        ImageActivity.getAdapter(this.activity).setItems(ImageActivity.callBuildRows(this.activity, ScanResultCache.getInstance().mediaItems));
    }
}
