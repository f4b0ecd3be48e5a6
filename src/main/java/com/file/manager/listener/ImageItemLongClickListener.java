/*
 * Starts edit mode on a long press of a thumbnail, making that image the only selection, updating
 * group selection for its URL, redrawing the grid and setting the header count to 1.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.ImageActivity;
import com.file.manager.classification.explore.R;

class ImageItemLongClickListener implements View.OnLongClickListener {
    final ImageGridAdapter adapter;
    final ImageItem item;

    ImageItemLongClickListener(ImageGridAdapter imageGridAdapter, ImageItem imageItem) {
        this.adapter = imageGridAdapter;
        this.item = imageItem;
    }

    @Override
    public boolean onLongClick(View view) {
        // Already in edit mode the press changes nothing, but returning true still consumes it, so
        // no click follows.
        if (!ImageActivity.isEditMode(this.adapter.activity)) {
            ImageActivity.callSetEditMode(this.adapter.activity, 1);
            ImageActivity.getSelectedImages(this.adapter.activity).clear();
            ImageActivity.getSelectedImages(this.adapter.activity).add(this.item);
            ImageActivity.callUpdateGroupSelection(this.adapter.activity, this.item.getUrl());
            this.adapter.notifyDataSetChanged();
            ImageActivity.getHeaderText(this.adapter.activity).setText(ImageActivity.getSelectedImages(this.adapter.activity).size() + this.adapter.activity.getString(R.string.io));
        }
        return true;
    }
}
