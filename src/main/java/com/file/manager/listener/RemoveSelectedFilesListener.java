/*
 * Click handler that deletes each file selected on the document page and, for each delete that
 * succeeds, removes every matching path from ScanResultCache's mediaFiles. The page is then reset
 * to that list.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.AppActivity;

/**
 * Deletes the selected files, drops them from the scan cache and refreshes the list.
 */
public class RemoveSelectedFilesListener implements View.OnClickListener {

    final AppActivity activity;

    public RemoveSelectedFilesListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < AppActivity.getDocPage(activity).selectedItems.size(); i++) {
            String path = AppActivity.getDocPage(activity).selectedItems.get(i).getPath();
            // A failed delete leaves the cache entry, so the file stays listed.
            if (FileOps.delete(path)) {
                // Walking backward keeps indices not yet visited unchanged when remove shifts the
                // list; duplicates are all removed.
                for (int idx = ScanResultCache.getInstance().mediaFiles.size() - 1; idx >= 0; idx--) {
                    if (path.equals(ScanResultCache.getInstance().mediaFiles.get(idx).getPath())) {
                        ScanResultCache.getInstance().mediaFiles.remove(idx);
                    }
                }
            }
        }
        AppActivity.getDocPage(activity).setData(ScanResultCache.getInstance().mediaFiles);
    }

}
