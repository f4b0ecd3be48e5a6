/*
 * Wraps DownloadActivity's single popup item in a new list, since callShowDeleteDialog takes a
 * list, just as the multi-select delete does.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DownloadActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the delete dialog for the single item picked from a popup.
 */
public class DownloadDeleteItemListener implements View.OnClickListener {
    final DownloadActivity activity;


    public DownloadDeleteItemListener(DownloadActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {

        if (DownloadActivity.getSelectedItem(activity) != null) {
            List items = new ArrayList();
            items.add(DownloadActivity.getSelectedItem(activity));
            DownloadActivity.callShowDeleteDialog(activity, items);
        }

        // Panels are hidden whether or not an item was set, so a click with none still dismisses
        // them.
        DownloadActivity.callHidePanels(activity);
    }
}
