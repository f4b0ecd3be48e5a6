/*
 * Holds the views of one thumbnail row for ImageSelectAdapter. They are looked up once from the
 * inflated cr layout, so later binds need no further lookups.
 */
package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.file.manager.classification.explore.R;

class ImageSelectHolder extends RecyclerView.ViewHolder {

    final ImageSelectAdapter adapter;
    /**
     * The click target that ImageSelectAdapter attaches ImageSelectClickListener to on every bind.
     */
    RelativeLayout itemLayout;
    ImageView imageView;
    /**
     * Shows the selected or unselected icon, depending on whether the item's path is in the
     * selected set.
     */
    ImageView checkView;

    public ImageSelectHolder(ImageSelectAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        itemLayout = (RelativeLayout) view.findViewById(R.id.ep);
        imageView = (ImageView) view.findViewById(R.id.ho);
        checkView = (ImageView) view.findViewById(R.id.oo);
    }
}
