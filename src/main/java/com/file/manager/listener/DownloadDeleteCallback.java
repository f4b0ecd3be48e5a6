/*
 * Runs once the delete dialog is confirmed. It deletes each given FileEntry's file and drops the
 * deleted ones from ScanResultCache's apkItems. It then reports the count, empties the selection
 * and reloads the adapter from the cache.
 */
package com.file.manager.listener;

import com.file.manager.activity.DownloadActivity;
import com.file.manager.classification.explore.R;

import java.util.List;

public class DownloadDeleteCallback implements ConfirmCallback {

    final DownloadActivity activity;
    final List items;
    public DownloadDeleteCallback(DownloadActivity act, List _items) {
        activity = act;
        items = _items;
    }

    @Override
    public void onConfirm() {

        // Only items that FileOps.delete succeeds on are counted and removed from ScanResultCache.
        // Items that fail stay listed.
        int success = 0;

        for (int i = 0; i < items.size(); i++) {
            FileEntry file = (FileEntry) items.get(i);
            if (FileOps.delete(file.getPath())) {
                success++;

                ScanResultCache.getInstance().apkItems.remove(file);
            }
        }

        // No toast when nothing was deleted; e.g. 3 items with 1 failing give a toast of 2
        // followed by R.string.g_.
        if (success > 0) {
            DownloadActivity.callShowToast(activity, success + activity.getString(R.string.g_));
        }

        // The selection is emptied even when some deletions failed, so the header always reads 0
        // followed by R.string.io.
        DownloadActivity.getSelectedItems(activity).clear();
        DownloadActivity.getHeaderText(activity).setText(DownloadActivity.getSelectedItems(activity).size() + activity.getString(R.string.io));

        DownloadActivity.getAdapter(activity).setItems(ScanResultCache.getInstance().apkItems);

    }
}
