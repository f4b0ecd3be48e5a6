/*
 * Sets per-row span sizes for the video grid's GridLayoutManager. For example, with a span count
 * of 3, a header returns 3 and each video cell returns 1.
 */
package com.file.manager.listener;

import android.support.v7.widget.GridLayoutManager;

class VideoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final VideoGridAdapter adapter;

    private final GridLayoutManager manager;

    VideoSpanSizeLookup(VideoGridAdapter adapter, GridLayoutManager manager) {
        this.adapter = adapter;
        this.manager = manager;
    }

    // Header rows take the whole row, other items a single cell
    @Override
    public int getSpanSize(int position) {
        return adapter.getItemViewType(position) == 0 ? this.manager.getSpanCount() : 1;
    }
}
