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
        // Only selected items for which FileOps.exists(title) is true are counted and dropped from
        // the store. The rest stay in it.
        int removedCount = 0;
        for (int i = 0; i < VideoActivity.getSelectedVideos(activity).size(); i++) {
            ImageItem item = VideoActivity.getSelectedVideos(activity).get(i);
            if (FileOps.exists(item.getTitle())) {
                removedCount++;
                ScanResultCache.getInstance().documentItems.remove(item);
            }
        }
        if (removedCount > 0) {
            // The count is put straight before the string's text, e.g. 3 removals give "3" then
            // the R.string.g_ text.
            VideoActivity.showToastMessage(activity, removedCount + activity.getString(R.string.g_));
        }
        // Both selections are cleared whether or not anything was removed, so the size text then
        // always shows 0.
        VideoActivity.getSelectedVideos(activity).clear();
        VideoActivity.getSelectedNames(activity).clear();
        VideoActivity.getSizeText(activity).setText(VideoActivity.getSelectedVideos(activity).size() + activity.getString(R.string.io));
        VideoActivity.getAdapter(activity).setItems(VideoActivity.buildSectionedItems(activity, ScanResultCache.getInstance().documentItems));
    }
}
