/*
 * Copies DownloadActivity's selected items into a new list, then opens the delete dialog with that
 * list.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DownloadActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the delete dialog for everything currently selected on the download screen.
 */
public class DownloadDeleteSelectedListener implements View.OnClickListener {
    final DownloadActivity activity;


    public DownloadDeleteSelectedListener(DownloadActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {

        if (DownloadActivity.getSelectedItems(activity).size() > 0) {
            // Passing a copy means later changes to the selection, such as clearing it, leave the
            // list handed to the dialog as it was.
            List items = new ArrayList();
            for (int i = 0; i < DownloadActivity.getSelectedItems(activity).size(); i++) {

                items.add(DownloadActivity.getSelectedItems(activity).get(i));
            }

            DownloadActivity.callShowDeleteDialog(activity, items);
        }

        // Panels close even when nothing is selected.
        DownloadActivity.callHidePanels(activity);

    }
}
