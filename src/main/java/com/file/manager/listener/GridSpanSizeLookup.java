/*
 * Tells a GridLayoutManager how many columns each ImageSelectAdapter row takes, so headers fill a
 * whole row and thumbnails take one cell.
 */
package com.file.manager.listener;

import android.support.v7.widget.GridLayoutManager;

class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final ImageSelectAdapter adapter;
    final GridLayoutManager layoutManager;

    GridSpanSizeLookup(ImageSelectAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    // Section headers (view type 0) span the full row.
    @Override
    public int getSpanSize(int position) {
        // The span count is read on every call, so a change to the manager's column count is
        // picked up.
        return adapter.getItemViewType(position) == 0 ? layoutManager.getSpanCount() : 1;
    }
}
