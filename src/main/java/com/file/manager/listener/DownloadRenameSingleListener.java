/*
 * Opens the input dialog with the path and current name of the selected item only when exactly one
 * is selected, and hides panels either way.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DownloadActivity;

public class DownloadRenameSingleListener implements View.OnClickListener {
    final DownloadActivity activity;


    public DownloadRenameSingleListener(DownloadActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {

        // With zero or several selected no dialog opens, since a rename targets one file.
        if (DownloadActivity.getSelectedItems(activity).size() == 1) {
            DownloadActivity.callShowInputDialog(activity,
                    DownloadActivity.getSelectedItems(activity).get(0).getPath(),
                    DownloadActivity.getSelectedItems(activity).get(0).getName());
        }

        DownloadActivity.callHidePanels(activity);
    }
}
