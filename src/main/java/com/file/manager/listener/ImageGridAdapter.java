package com.file.manager.listener;

import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.file.manager.activity.ImageActivity;
import com.file.manager.classification.explore.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

/**
 * Shows scanned images as a grid of group headers and thumbnails, driven by ImageActivity's edit
 * mode and its two selections: selected image items and selected group paths. Each SelectableItem
 * is one row, and its selected flag picks the view type: 0 is a header whose data is the group
 * text, 1 is a thumbnail whose data is an ImageItem. When attached to a grid, the adapter installs
 * ImageSpanSizeLookup so headers fill the row. Thumbnails come from BitmapCache when present;
 * otherwise Picasso loads the file and a ThumbnailCacheTask fills the cache for later binds.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SelectableItem> items;
    final ImageActivity activity;

    private ImageGridAdapter(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    public ImageGridAdapter(ImageActivity imageActivity, ImageShareClickListener listener) {
        this(imageActivity);
    }

    public void setItems(List<SelectableItem> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before setItems is first called the list is null and the grid reports zero rows.
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // A true flag gives type 0 (header) and false gives type 1 (thumbnail); onCreateViewHolder
        // and ImageSpanSizeLookup both rely on this mapping.
        return !this.items.get(i).selected ? 1 : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager receives the lookup; other managers are left as they are.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new ImageSpanSizeLookup(this, gridLayoutManager));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolderBase, int i) {
        if (viewHolderBase instanceof TextItemHolder) {
            TextItemHolder textItemHolder = (TextItemHolder) viewHolderBase;
            if (ImageActivity.isEditMode(this.activity)) {
                textItemHolder.checkView.setVisibility(View.VISIBLE);
                // A header counts as checked when its text is in the selected-path list, so header
                // state is matched by text, not by position.
                if (ImageActivity.getSelectedPaths(this.activity).contains(this.items.get(i).data.toString())) {
                    textItemHolder.checkView.setImageResource(R.drawable.iy);
                } else {
                    textItemHolder.checkView.setImageResource(R.drawable.iw);
                }
            } else {
                textItemHolder.checkView.setVisibility(View.GONE);
            }
            textItemHolder.titleView.setText(this.items.get(i).data.toString());
            textItemHolder.itemLayout.setOnClickListener(new ImageGroupClickListener(this, textItemHolder));
            return;
        }
        final ImageThumbHolder imageThumbHolder = (ImageThumbHolder) viewHolderBase;
        final ImageItem imageItem = (ImageItem) this.items.get(i).data;
        // The cache is keyed by the image's title, which the other code here treats as the file
        // path.
        Bitmap bitmap = BitmapCache.getInstance().getBitmap(imageItem.getTitle());
        if (bitmap != null) {
            imageThumbHolder.imageView.setImageBitmap(bitmap);
        } else {
            Picasso.with(AppContextHolder.getContext()).load(new File(imageItem.getTitle())).resize(ScreenUtils.dpToPx(60.0f), ScreenUtils.dpToPx(60.0f)).into(imageThumbHolder.imageView);
            // Each cache miss also queues ThumbnailCacheTask, so after that task stores the
            // bitmap, later binds of this image skip Picasso.
            TaskRunner.execute(new ThumbnailCacheTask(this, imageItem));
        }
        if (ImageActivity.isEditMode(this.activity)) {
            imageThumbHolder.checkView.setVisibility(View.VISIBLE);
            if (ImageActivity.getSelectedImages(this.activity).contains(imageItem)) {
                imageThumbHolder.checkView.setImageResource(R.drawable.iy);
            } else {
                imageThumbHolder.checkView.setImageResource(R.drawable.ix);
            }
        } else {
            imageThumbHolder.checkView.setVisibility(View.GONE);
        }
        // Listeners are rebuilt on each bind so they refer to the image now in this holder.
        imageThumbHolder.itemLayout.setOnClickListener(new ImageItemClickListener(this, imageItem));
        imageThumbHolder.itemLayout.setOnLongClickListener(new ImageItemLongClickListener(this, imageItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 0 inflates the header layout; any other value gets a thumbnail holder.
        if (i == 0) {
            return new TextItemHolder(this, LayoutInflater.from(this.activity).inflate(R.layout.cs, viewGroup, false));
        }
        return new ImageThumbHolder(this, LayoutInflater.from(this.activity).inflate(R.layout.cr, viewGroup, false));
    }
}
