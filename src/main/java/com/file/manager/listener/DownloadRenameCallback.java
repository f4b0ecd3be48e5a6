package com.file.manager.listener;

import com.file.manager.activity.DownloadActivity;
import com.file.manager.classification.explore.R;

import java.util.List;

/**
 * Applies a confirmed rename to the download list in ScanResultCache.
 */
public class DownloadRenameCallback implements RenameCallback {
   final DownloadActivity activity;


    public DownloadRenameCallback(DownloadActivity act) {
        activity = act;
    }

    /**
     * Every item whose path equals target gets the new name and the file's new path.
     * The toast is shown even when no item matched.
     */
    @Override
    public void onRenamed(String target, String newName) {
        List<FileEntry> items = ScanResultCache.getInstance().apkItems;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getPath().equals(target)) {
                ScanResultCache.getInstance().apkItems.get(i).setName(newName);
                ScanResultCache.getInstance().apkItems.get(i).setPath(FileOps.siblingPath(target, newName));
            }
        }

        DownloadActivity.callShowToast(activity, activity.getString(R.string.c0));
        DownloadActivity.getAdapter(activity).setItems(ScanResultCache.getInstance().apkItems);
    }
}
