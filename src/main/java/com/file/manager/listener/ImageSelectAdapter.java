/*
 * Feeds a grid RecyclerView on the image send-selection screen from SelectableItem rows. A row
 * whose selected flag is set is drawn as a section header showing its data's text. Any other row
 * is a thumbnail whose data is an ImageItem. Thumbnails come from BitmapCache when present;
 * otherwise Picasso loads a 60dp copy while SelectThumbnailCacheTask fills the cache. Selection
 * lives in the activity's selected-path collection: ImageSelectClickListener changes it, and each
 * bind reads it to draw check marks and the selected count.
 */
package com.file.manager.listener;

import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.file.manager.activity.ImageSendSelectActivity;
import com.file.manager.classification.explore.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class ImageSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SelectableItem> items;

    final ImageSendSelectActivity activity;

    private ImageSelectAdapter(ImageSendSelectActivity activity) {
        this.activity = activity;
    }

    // Entry point for the activity; the listener argument is not used.
    public ImageSelectAdapter(ImageSendSelectActivity activity, SendSelectCloseListener listener) {
        this(activity);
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
        // This value keys both onCreateViewHolder and GridSpanSizeLookup: a true selected flag
        // gives 0 (header) and false gives 1 (thumbnail).
        return items.get(position).selected ? 0 : 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The span lookup is installed only for a grid manager; any other layout manager is left
        // unchanged.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, gridLayoutManager));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SectionHeaderHolder) {
            SectionHeaderHolder headerHolder = (SectionHeaderHolder) holder;
            headerHolder.titleView.setText(items.get(position).data.toString());
            headerHolder.checkView.setVisibility(View.GONE);
        } else {
            final ImageSelectHolder thumbnailHolder = (ImageSelectHolder) holder;
            // The data of a non-header row must be an ImageItem, or this cast throws.
            final ImageItem item = (ImageItem) items.get(position).data;
            Bitmap bitmap = BitmapCache.getInstance().getBitmap(item.getTitle());
            if (bitmap != null) {
                thumbnailHolder.imageView.setImageBitmap(bitmap);
            } else {
                Picasso.with(AppContextHolder.getContext())
                        .load(new File(item.getTitle()))
                        .resize(ScreenUtils.dpToPx(60.0F), ScreenUtils.dpToPx(60.0F))
                        .into(thumbnailHolder.imageView);
                // The cache fill is handed to TaskRunner. Once it has stored the bitmap, later
                // binds of the same path take the cached branch above.
                TaskRunner.execute(new SelectThumbnailCacheTask(this, item));
            }

            // The title count is rewritten on every thumbnail bind, so it follows selection
            // changes once the click listener calls notifyDataSetChanged.
            ImageSendSelectActivity.getTitleText(activity).setText(
                    "" + ImageSendSelectActivity.getSelectedPaths(activity).size()
            );

            thumbnailHolder.checkView.setVisibility(View.VISIBLE);
            if (ImageSendSelectActivity.getSelectedPaths(activity).contains(item.getTitle())) {
                thumbnailHolder.checkView.setImageResource(R.drawable.iy);
            } else {
                thumbnailHolder.checkView.setImageResource(R.drawable.ix);
            }

            // A new listener is created on each bind because a recycled holder may now show a
            // different item.
            thumbnailHolder.itemLayout.setOnClickListener(new ImageSelectClickListener(this, item, thumbnailHolder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        if (i == 0) {
            // Layout cs is used for type 0 and cr for type 1, matching the holder classes that
            // look up their views by id.
            View view = LayoutInflater.from(activity).inflate(R.layout.cs, viewGroup, false);
            holder = new SectionHeaderHolder(this, view);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.cr, viewGroup, false);
            holder = new ImageSelectHolder(this, view);
        }
        return holder;
    }
}
