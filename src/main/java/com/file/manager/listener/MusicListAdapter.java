package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.file.manager.activity.MusicActivity;
import com.file.manager.classification.explore.R;

import java.util.List;

/**
 * The tracks of the music screen (rows R.layout.bc): name and folder. In select mode a row shows
 * whether it is selected and a tap adds or removes it; otherwise a tap plays the track, the more
 * button opens the row menu, and a long press starts select mode with the track.
 */
public class MusicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final MusicActivity activity;
    private List<ImageItem> items;

    public MusicListAdapter(MusicActivity activity, List<ImageItem> items) {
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
        View itemView = LayoutInflater.from(activity).inflate(R.layout.bc, parent, false);
        return new DocViewHolder(null, itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DocViewHolder holder = (DocViewHolder) viewHolder;
        ImageItem item = items.get(position);
        holder.iconView.setImageResource(R.drawable.jz);
        holder.titleView.setText(item.getAuthor());
        holder.summaryView.setText(item.getUrl());
        if (MusicActivity.isSelectMode(activity)) {
            holder.moreButton.setVisibility(View.GONE);
            holder.checkIcon.setVisibility(View.VISIBLE);
            holder.checkIcon.setImageResource(MusicActivity.getSelectedItems(activity).contains(item) ? R.drawable.iy : R.drawable.ix);
        } else {
            holder.moreButton.setVisibility(View.VISIBLE);
            holder.checkIcon.setVisibility(View.GONE);
        }
        holder.moreButton.setOnClickListener(new MusicItemMoreClickListener(this, item, holder));
        holder.rootLayout.setOnClickListener(new MusicItemClickListener(this, item));
        holder.rootLayout.setOnLongClickListener(new MusicItemLongClickListener(this, item));
    }
}
