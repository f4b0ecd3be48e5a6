/*
 * Runs after a delete is confirmed. It deletes the file behind each selected video, reports how
 * many were deleted, clears the selection, and rebuilds the grid from the shared store.
 */
package com.file.manager.listener;

import com.file.manager.activity.VideoActivity;
import com.file.manager.classification.explore.R;

public class VideoItemsRemovedCallback implements ConfirmCallback {
    private final VideoActivity activity;

    public VideoItemsRemovedCallback(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Only selected items whose file FileOps.delete removes are counted and dropped from the
        // store. The rest stay in it.
        int removedCount = 0;
        for (int i = 0; i < VideoActivity.getSelectedVideosFor(activity).size(); i++) {
            ImageItem item = VideoActivity.getSelectedVideosFor(activity).get(i);
            if (FileOps.delete(item.getTitle())) {
                removedCount++;
                ScanResultCache.getInstance().documentItems.remove(item);
            }
        }
        // No toast is shown when nothing was deleted. For example, three selected items with two
        // deleted show "2" followed by string g_.
        if (removedCount > 0) {
            VideoActivity.showToastMessageFor(activity, removedCount + activity.getString(R.string.g_));
        }
        // Both selections are emptied even for items whose delete failed, so the title then shows
        // 0.
        VideoActivity.getSelectedVideosFor(activity).clear();
        VideoActivity.getSelectedNamesFor(activity).clear();
        VideoActivity.getTitleTextFor(activity).setText(VideoActivity.getSelectedVideosFor(activity).size() + activity.getString(R.string.io));
        // The grid gets a freshly sectioned list built from the updated store, so deleted items no
        // longer appear.
        VideoActivity.getAdapterFor(activity).setItems(VideoActivity.buildSectionedItemsFor(activity, ScanResultCache.getInstance().documentItems));
    }
}
