package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DownloadActivity;

/**
 * Opens the input dialog for the popup's selected item, passing its path and its current name.
 */
public class DownloadRenameListener implements View.OnClickListener {
    final DownloadActivity activity;


    public DownloadRenameListener(DownloadActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {

        // With no selected item no dialog opens. Popups are dismissed in every case.
        if (DownloadActivity.getSelectedItem(activity) != null) {
            DownloadActivity.callShowInputDialog(activity,
                    DownloadActivity.getSelectedItem(activity).getPath(),
                    DownloadActivity.getSelectedItem(activity).getName());
        }

        DownloadActivity.callHidePanels(activity);
    }
}
