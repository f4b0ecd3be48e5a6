/*
 * Copies every entry of apkItems into DownloadActivity's selection one by one, then updates the
 * header count and rebinds the list.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DownloadActivity;
import com.file.manager.classification.explore.R;

/**
 * Replaces the selection with every item in ScanResultCache.
 */
public class DownloadSelectAllItemsListener implements View.OnClickListener {
    final DownloadActivity activity;


    public DownloadSelectAllItemsListener(DownloadActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {

        // Clearing first stops entries from appearing twice; e.g. with 2 of 5 already selected,
        // the selection ends at 5 and the header shows 5 followed by R.string.io.
        DownloadActivity.getSelectedItems(activity).clear();
        for (int i = 0; i < ScanResultCache.getInstance().apkItems.size(); i++) {

            DownloadActivity.getSelectedItems(activity).add(ScanResultCache.getInstance().apkItems.get(i));
        }
        DownloadActivity.getHeaderText(activity).setText(DownloadActivity.getSelectedItems(activity).size() + activity.getString(R.string.io));
        // setItems is passed the same cache list so every row is redrawn after the selection
        // changed.
        DownloadActivity.getAdapter(activity).setItems(ScanResultCache.getInstance().apkItems);

        DownloadActivity.callHidePanels(activity);

    }
}
