/*
 * Holds the container, image and check-mark views of one ImageGridAdapter row. It uses the same
 * view ids as ImageSelectHolder, so the layout it is built from must contain all three, or the
 * lookups return null.
 */
package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.file.manager.classification.explore.R;

class ImageThumbHolder extends RecyclerView.ViewHolder {
    final ImageGridAdapter owner;
    RelativeLayout itemLayout;
    ImageView imageView;
    ImageView checkView;

    public ImageThumbHolder(ImageGridAdapter adapter, View view) {
        super(view);
        this.owner = adapter;
        itemLayout = (RelativeLayout) view.findViewById(R.id.ep);
        imageView = (ImageView) view.findViewById(R.id.ho);
        checkView = (ImageView) view.findViewById(R.id.oo);
    }
}
