/*
 * Binds a list of FileEntry rows into a RecyclerView for DownloadActivity, reading and changing
 * that activity's edit-mode flag and selected-item set through its static accessors. setItems
 * swaps the list and redraws every row. onBindViewHolder then shows either the menu icon (normal
 * mode) or a check icon whose image depends on whether the entry is in the selection. Each bind
 * attaches three listeners that share this activity state: a menu tap, a row tap that toggles
 * selection, and a long press that enters edit mode.
 */
package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.file.manager.activity.DownloadActivity;
import com.file.manager.classification.explore.R;

import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FileEntry> items;
    final DownloadActivity activity;

    private DownloadAdapter(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }

    public DownloadAdapter(DownloadActivity downloadActivity, DownloadActivityListener listener) {
        this(downloadActivity);
    }

    public void setItems(List<FileEntry> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, before setItems is first called, is reported as zero rows instead of
        // throwing.
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolderBase, int i) {
        DownloadViewHolder item = (DownloadViewHolder) viewHolderBase;
        FileEntry log = this.items.get(i);
        item.thumbnail.setImageResource(R.drawable.jz);
        item.title.setText(log.getName());
        item.subtitle.setText(log.getFolder());
        if (DownloadActivity.isEditMode(this.activity)) {
            item.menuIcon.setVisibility(View.GONE);
            item.checkIcon.setVisibility(View.VISIBLE);
            if (DownloadActivity.getSelectedItems(this.activity).contains(log)) {
                item.checkIcon.setImageResource(R.drawable.iy);
            } else {
                item.checkIcon.setImageResource(R.drawable.ix);
            }
            // The header is rewritten on every bind in edit mode, so its count follows the
            // selection after each notifyDataSetChanged; e.g. two selected entries show 2 followed
            // by the R.string.io text.
            DownloadActivity.getHeaderText(this.activity).setVisibility(View.VISIBLE);
            DownloadActivity.getHeaderText(this.activity).setText(DownloadActivity.getSelectedItems(this.activity).size() + DownloadAdapter.this.activity.getString(R.string.io));
        } else {
            item.menuIcon.setVisibility(View.VISIBLE);
            item.checkIcon.setVisibility(View.GONE);
            DownloadActivity.getHeaderText(this.activity).setVisibility(View.GONE);
        }
        // Listeners are rebuilt on each bind so they capture the entry now at this position, not
        // one from a recycled holder's earlier row.
        item.menuIcon.setOnClickListener(new DownloadItemClickListener(this, log, item));
        item.itemContainer.setOnClickListener(new DownloadSelectClickListener(this, log));
        item.itemContainer.setOnLongClickListener(new DownloadLongClickListener(this, log));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DownloadViewHolder(this, LayoutInflater.from(AppContextHolder.getContext()).inflate(R.layout.bc, viewGroup, false));
    }
}
