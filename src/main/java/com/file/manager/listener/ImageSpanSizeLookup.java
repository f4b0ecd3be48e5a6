/*
 * Lets the image grid mix full-width headers with single-cell thumbnails by turning each
 * position's view type into a span size.
 */
package com.file.manager.listener;

import android.support.v7.widget.GridLayoutManager;

/**
 * Header rows take the span returned by manager.getSpanCount(); image cells take one span each.
 */
class ImageSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ImageGridAdapter adapter;
    final GridLayoutManager manager;

    ImageSpanSizeLookup(ImageGridAdapter imageGridAdapter, GridLayoutManager gridLayoutManager) {
        this.adapter = imageGridAdapter;
        this.manager = gridLayoutManager;
    }

    @Override
    public int getSpanSize(int i) {
        // The type is looked up anew for each position, so spans follow the current rows; e.g. in
        // a 4-column grid a header takes 4 cells and a thumbnail 1.
        switch (this.adapter.getItemViewType(i)) {
            case 0:
                return ImageSpanSizeLookup.this.manager.getSpanCount();
            default:
                return 1;
        }
    }
}
