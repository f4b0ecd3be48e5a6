/*
 * Toggles a download row's entry in the activity's selected set when the row is tapped in edit
 * mode; outside edit mode the tap does nothing.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DownloadActivity;

class DownloadSelectClickListener implements View.OnClickListener {
    final DownloadAdapter adapter;
    final FileEntry item;

    DownloadSelectClickListener(DownloadAdapter downloadAdapter, FileEntry log) {
        this.adapter = downloadAdapter;
        this.item = log;
    }

    @Override
    public void onClick(View view) {
        if (DownloadActivity.isEditMode(this.adapter.activity)) {
            if (DownloadActivity.getSelectedItems(this.adapter.activity).contains(this.item)) {
                DownloadActivity.getSelectedItems(this.adapter.activity).remove(this.item);
            } else {
                DownloadActivity.getSelectedItems(this.adapter.activity).add(this.item);
            }
            // A full redraw refreshes every check icon and, through the adapter's bind, the header
            // count.
            this.adapter.notifyDataSetChanged();
        }
    }
}
