/*
 * RecyclerView adapter for a sectioned video grid. It mixes header rows with video cells and draws
 * selection marks from VideoActivity's select-mode state. Each header gets a
 * VideoHeaderClickListener, and each cell gets click and long-click listeners, which update the
 * activity and then call notifyDataSetChanged. On a GridLayoutManager, a span lookup makes headers
 * fill a whole row.
 */
package com.file.manager.listener;

import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.file.manager.activity.VideoActivity;
import com.file.manager.classification.explore.R;

import java.util.List;

public class VideoGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header entries carry a label in data, and cell entries carry an ImageItem. The selected flag
     * marks which kind an entry is.
     */
    private List<SelectableItem> items;

    /**
     * Package-visible so the listeners and view holders in this package can reach the activity
     * through the adapter.
     */
    final VideoActivity activity;

    private VideoGridAdapter(VideoActivity activity) {
        this.activity = activity;
    }

    public VideoGridAdapter(VideoActivity activity, VideoPlayClickListener listener) {
        this(activity);
    }

    /**
     * Replacing the list always redraws the whole grid. Callers pass a rebuilt sectioned list
     * after deletes or renames.
     */
    public void setItems(List<SelectableItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid can be attached before setItems is first
        // called.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a header and type 1 a video cell. The span lookup and onCreateViewHolder both
        // rely on these two values.
        return items.get(position).selected ? 0 : 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // With other layout managers no lookup is installed, and headers take one cell like
            // any item.
            gridLayoutManager.setSpanSizeLookup(new VideoSpanSizeLookup(this, gridLayoutManager));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoHeaderViewHolder) {
            VideoHeaderViewHolder headerHolder = (VideoHeaderViewHolder) holder;
            if (VideoActivity.isSelectModeFor(activity)) {
                headerHolder.iconView.setVisibility(View.VISIBLE);
                // In select mode, the header icon shows iy when its label is among the selected
                // names and iw otherwise. Outside select mode the icon is hidden.
                if (VideoActivity.getSelectedNamesFor(activity).contains(items.get(position).data.toString())) {
                    headerHolder.iconView.setImageResource(R.drawable.iy);
                } else {
                    headerHolder.iconView.setImageResource(R.drawable.iw);
                }
            } else {
                headerHolder.iconView.setVisibility(View.GONE);
            }
            headerHolder.titleView.setText(items.get(position).data.toString());
            headerHolder.container.setOnClickListener(new VideoHeaderClickListener(this, headerHolder));
            return;
        }
        VideoFolderViewHolder folderHolder = (VideoFolderViewHolder) holder;
        final ImageItem item = (ImageItem) items.get(position).data;
        // Thumbnails are cached by the item's title. On a miss, one is loaded during the bind and
        // cached only if the loader returns non-null.
        Bitmap bitmap = BitmapCache.getInstance().getBitmap(item.getTitle());
        if (bitmap != null) {
            folderHolder.thumbnail.setImageBitmap(bitmap);
        } else {
            bitmap = ThumbnailLoader.loadThumbnail(item);
            if (bitmap != null) {
                BitmapCache.getInstance().putBitmap(item.getTitle(), bitmap);
                folderHolder.thumbnail.setImageBitmap(bitmap);
            }
        }
        if (VideoActivity.isSelectModeFor(activity)) {
            folderHolder.check.setVisibility(View.VISIBLE);
            // A cell shows iy when its ImageItem is in the selected list and ix otherwise. Outside
            // select mode the check mark is hidden.
            if (VideoActivity.getSelectedVideosFor(activity).contains(item)) {
                folderHolder.check.setImageResource(R.drawable.iy);
            } else {
                folderHolder.check.setImageResource(R.drawable.ix);
            }
        } else {
            folderHolder.check.setVisibility(View.GONE);
        }
        folderHolder.label.setText(item.getImage());
        // New listeners are attached on every bind, so a recycled holder always acts on the item
        // it now shows.
        folderHolder.container.setOnClickListener(new VideoEntryClickListener(this, item));
        folderHolder.container.setOnLongClickListener(new VideoEntryLongClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holderBase;
        View itemView;
        // Layout cs is used for headers and f7 for video cells, matching the type values from
        // getItemViewType.
        if (viewType == 0) {
            itemView = LayoutInflater.from(activity).inflate(R.layout.cs, parent, false);
            holderBase = new VideoHeaderViewHolder(this, itemView);
        } else {
            itemView = LayoutInflater.from(activity).inflate(R.layout.f7, parent, false);
            holderBase = new VideoFolderViewHolder(this, itemView);
        }
        return holderBase;
    }
}
