/*
 * Opens a FileInfoDialog bound to the selected item only when exactly one item is selected, then
 * hides the activity's panels either way.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DownloadActivity;

public class DownloadDetailListener implements View.OnClickListener {
    final DownloadActivity activity;


    public DownloadDetailListener(DownloadActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {

        // With zero or several selected no dialog opens, since the dialog binds one item.
        if (DownloadActivity.getSelectedItems(activity).size() == 1) {
            FileInfoDialog dialog = new FileInfoDialog();
            dialog.bindItem(DownloadActivity.getSelectedItems(activity).get(0));
            dialog.show(activity.getFragmentManager(), "");
        }

        DownloadActivity.callHidePanels(activity);

    }
}
