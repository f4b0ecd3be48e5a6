/*
 * Binds each FileEntry of the panel's list to a CategoryViewHolder row and gives every row a tap
 * listener that toggles it in the panel's selection. The panel owns both the list and the
 * selection, and calls setItems whenever its data changes.
 */
package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.file.manager.classification.explore.R;

import java.util.List;

/**
 * The rows of the APK-files page (layout R.layout.be): name, folder and whether it is selected.
 */
public class PlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final PlaylistPanel panel;
    List<FileEntry> items;

    PlaylistAdapter(PlaylistPanel panel) {
        this.panel = panel;
    }

    void setItems(List<FileEntry> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before the first setItems the list is null, so the page shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.be, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        FileEntry item = items.get(position);
        holder.nameText.setText(item.getName());
        holder.countText.setText(item.getFolder());
        holder.arrowImage.setVisibility(View.GONE);
        // Selection is checked with List.contains, so it rests on FileEntry equality. The icon
        // changes only when the panel notifies the adapter.
        holder.iconImage.setImageResource(panel.selectedItems.contains(item) ? R.drawable.iy : R.drawable.ix);
        holder.itemLayout.setOnClickListener(new ApkRowClickListener(panel, item));
    }
}
