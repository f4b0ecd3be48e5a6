package com.file.manager.listener;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Header rows (view type 0) take the whole row of the grid; other cells take one span.
 */
class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final RecyclerView.Adapter<?> adapter;
    final GridLayoutManager manager;

    HeaderSpanSizeLookup(RecyclerView.Adapter<?> adapter, GridLayoutManager manager) {
        this.adapter = adapter;
        this.manager = manager;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.getItemViewType(position) == 0 ? manager.getSpanCount() : 1;
    }
}
