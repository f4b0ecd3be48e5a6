/*
 * Opens a FileInfoDialog for the popup's single item, then hides panels; unlike
 * DownloadDetailListener it reads getSelectedItem, not the selection list.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DownloadActivity;

public class DownloadInfoListener implements View.OnClickListener {
    final DownloadActivity activity;


    public DownloadInfoListener(DownloadActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {

        // A null item opens nothing.
        if (DownloadActivity.getSelectedItem(activity) != null) {
            FileInfoDialog dialog = new FileInfoDialog();
            dialog.bindItem(DownloadActivity.getSelectedItem(activity));
            dialog.show(activity.getFragmentManager(), "");
        }

        DownloadActivity.callHidePanels(activity);

    }
}
