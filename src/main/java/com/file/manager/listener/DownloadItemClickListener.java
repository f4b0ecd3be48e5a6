/*
 * Handles a tap on a row's menu icon: it records the row's entry as the activity's selected item,
 * measures the top of that row's view through the activity's layout manager, and asks the activity
 * to show its popup at that offset.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DownloadActivity;

class DownloadItemClickListener implements View.OnClickListener {
    final DownloadAdapter adapter;
    final FileEntry item;
    final DownloadViewHolder holder;

    DownloadItemClickListener(DownloadAdapter downloadAdapter, FileEntry log, DownloadViewHolder downloadViewHolder) {
        this.adapter = downloadAdapter;
        this.item = log;
        this.holder = downloadViewHolder;
    }

    @Override
    public void onClick(View view) {
        DownloadActivity.setSelectedItem(this.adapter.activity, this.item);
        // The position is read at click time, so the offset follows the row even if it moved since
        // binding.
        int adapterPosition = this.holder.getAdapterPosition();
        int decoratedTop = DownloadActivity.getLayoutManager(this.adapter.activity).getDecoratedTop(DownloadActivity.getLayoutManager(this.adapter.activity).findViewByPosition(adapterPosition));
        DownloadActivity.callShowPopup(this.adapter.activity, decoratedTop);
    }
}
