/*
 * Enters edit mode on a long press of a download row, starting the selection with only that row's
 * entry and redrawing the list so the check icons appear.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DownloadActivity;

class DownloadLongClickListener implements View.OnLongClickListener {
    final DownloadAdapter adapter;
    final FileEntry item;

    DownloadLongClickListener(DownloadAdapter downloadAdapter, FileEntry log) {
        this.adapter = downloadAdapter;
        this.item = log;
    }

    @Override
    public boolean onLongClick(View view) {
        // This runs only outside edit mode; a long press while already editing changes nothing but
        // is still consumed by returning true.
        if (!DownloadActivity.isEditMode(this.adapter.activity)) {
            DownloadActivity.setEditModeFlag(this.adapter.activity, true);
            DownloadActivity.getSelectedItems(this.adapter.activity).clear();
            DownloadActivity.getSelectedItems(this.adapter.activity).add(this.item);
            DownloadActivity.callSetEditMode(this.adapter.activity, 1);
            this.adapter.notifyDataSetChanged();
        }
        return true;
    }
}
