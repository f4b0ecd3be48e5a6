/*
 * Updates the shared document store after a file rename, shows a confirmation toast, and rebuilds
 * the grid from the store.
 */
package com.file.manager.listener;

import com.file.manager.activity.VideoActivity;
import com.file.manager.classification.explore.R;

public class VideoRenameCallback implements RenameCallback {
    private final VideoActivity activity;

    public VideoRenameCallback(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRenamed(String oldPath, String newPath) {
        // Every store item whose title equals oldPath gets the new name through setAuthor and the
        // file's new path as its title.
        for (int i = 0; i < ScanResultCache.getInstance().documentItems.size(); i++) {
            if (ScanResultCache.getInstance().documentItems.get(i).getTitle().equals(oldPath)) {
                ScanResultCache.getInstance().documentItems.get(i).setAuthor(newPath);
                ScanResultCache.getInstance().documentItems.get(i).setTitle(FileOps.siblingPath(oldPath, newPath));
            }
        }
        // The toast and rebuild happen even when no item's title matched oldPath.
        VideoActivity.showToastMessageFor(activity, activity.getString(R.string.c0));
        // Rebuilding from the store makes the grid show the new names and paths, instead of
        // redrawing the old list.
        VideoActivity.getAdapterFor(activity).setItems(VideoActivity.buildSectionedItemsFor(activity, ScanResultCache.getInstance().documentItems));
    }
}
