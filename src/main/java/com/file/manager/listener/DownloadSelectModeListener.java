/*
 * Turns on edit mode from the popup. It adds the popup's item to the selection, redraws the rows,
 * hides the panels, calls callSetEditMode with 1 and writes the count into the header.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DownloadActivity;
import com.file.manager.classification.explore.R;

public class DownloadSelectModeListener implements View.OnClickListener {
    final DownloadActivity activity;


    public DownloadSelectModeListener(DownloadActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        DownloadActivity.setEditModeFlag(activity, true);
        // The item is added without clearing, so an earlier selection stays and the header count
        // includes it.
        DownloadActivity.getSelectedItems(activity).add(DownloadActivity.getSelectedItem(activity));
        DownloadActivity.getAdapter(activity).notifyDataSetChanged();
        DownloadActivity.callHidePanels(activity);

        DownloadActivity.callSetEditMode(activity, 1);

        DownloadActivity.getHeaderText(activity).setText(DownloadActivity.getSelectedItems(activity).size() + activity.getString(R.string.io));
    }
}
