/*
 * Fills a grid from a list of SelectableItem. Each item is drawn either as a folder header,
 * showing its data as text, or as a video cell with a cached frame, a label and a check mark. The
 * chosen paths live in the activity. Each cell bind reads that list, sets the check image from it,
 * refreshes the count in the title, and gives the cell a click listener for that path. On attach
 * the adapter installs a span lookup on the grid's layout manager.
 */
package com.file.manager.listener;

import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.file.manager.activity.VideoSendSelectActivity;
import com.file.manager.classification.explore.R;

import java.util.List;

/**
 * The video picker's grid: a header row for each folder, then a cell for each video with a frame
 * of it and whether it is chosen; a tap chooses or drops its path. The title shows how many are
 * chosen.
 */
public class VideoSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final VideoSendSelectActivity activity;
    private List<SelectableItem> items;

    public VideoSelectAdapter(VideoSendSelectActivity activity, List<SelectableItem> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setItems(List<SelectableItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's selected flag picks the row kind: set means a header (type 0) and clear means
        // a video cell (type 1). onCreateViewHolder inflates a layout by these two numbers.
        return items.get(position).selected ? 0 : 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The cast needs the RecyclerView to use a GridLayoutManager; any other manager fails
        // here. The lookup is handed this adapter so it can ask about each position.
        GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        manager.setSpanSizeLookup(new HeaderSpanSizeLookup(this, manager));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new VideoHeaderViewHolder(null, LayoutInflater.from(activity).inflate(R.layout.cs, parent, false));
        }
        return new VideoFolderViewHolder(null, LayoutInflater.from(activity).inflate(R.layout.f7, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoHeaderViewHolder) {
            VideoHeaderViewHolder header = (VideoHeaderViewHolder) holder;
            header.titleView.setText(items.get(position).data.toString());
            header.iconView.setVisibility(View.GONE);
            return;
        }
        VideoFolderViewHolder cell = (VideoFolderViewHolder) holder;
        ImageItem item = (ImageItem) items.get(position).data;
        // Frames are cached under the video's path (getTitle). On a miss, a frame is made right
        // here on the binding thread and the result is stored for later binds.
        Bitmap bitmap = BitmapCache.getInstance().getBitmap(item.getTitle());
        if (bitmap == null) {
            bitmap = ThumbnailLoader.loadThumbnail(item);
            BitmapCache.getInstance().putBitmap(item.getTitle(), bitmap);
        }
        cell.thumbnail.setImageBitmap(bitmap);
        cell.label.setText(item.getImage());
        // Read again on every bind, so the count in the title is refreshed each time any cell is
        // shown.
        List<String> paths = VideoSendSelectActivity.getSelectedNamesFor(activity);
        VideoSendSelectActivity.getCountTextFor(activity).setText("" + paths.size());
        cell.check.setVisibility(View.VISIBLE);
        // Image iy marks a path in the chosen list and ix one that is not.
        cell.check.setImageResource(paths.contains(item.getTitle()) ? R.drawable.iy : R.drawable.ix);
        // The listener gets the activity's list object itself, together with this cell's path.
        cell.container.setOnClickListener(new PathToggleListener(this, paths, item.getTitle()));
    }
}
