/*
 * Lists the audio ImageItems the music picker shows and keeps the chosen ones as file paths in the
 * activity's selected-path collection; each row's PathToggleListener adds or removes its own path.
 * Rows show the item's author and url, which ScanResultCache fills with the file name and the
 * folder name. The title, which holds the full path, is the selection key.
 */
package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.file.manager.activity.MusicSendSelectActivity;
import com.file.manager.classification.explore.R;

import java.util.List;

/**
 * The rows of the music picker (layout R.layout.bc): name, folder and whether the track is
 * chosen; a tap chooses or drops it. The title shows how many are chosen.
 */
public class SendSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final MusicSendSelectActivity activity;
    private List<ImageItem> items;

    public SendSelectAdapter(MusicSendSelectActivity activity, List<ImageItem> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setItems(List<ImageItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DocViewHolder(null, LayoutInflater.from(activity).inflate(R.layout.bc, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DocViewHolder holder = (DocViewHolder) viewHolder;
        ImageItem item = items.get(position);
        holder.iconView.setImageResource(R.drawable.jz);
        holder.titleView.setText(item.getAuthor());
        holder.summaryView.setText(item.getUrl());
        // The chosen count is written into the title on every bind, so it is only as current as
        // the last row bound.
        MusicSendSelectActivity.getTitleText(activity).setText("" + MusicSendSelectActivity.getSelectedPaths(activity).size());
        holder.moreButton.setVisibility(View.GONE);
        holder.checkIcon.setVisibility(View.VISIBLE);
        holder.checkIcon.setImageResource(MusicSendSelectActivity.getSelectedPaths(activity).contains(item.getTitle())
                ? R.drawable.iy : R.drawable.ix);
        // A new listener on each bind ties the row to the item now at this position, keyed by its
        // path.
        holder.rootLayout.setOnClickListener(new PathToggleListener(this, MusicSendSelectActivity.getSelectedPaths(activity), item.getTitle()));
    }
}
