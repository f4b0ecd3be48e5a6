/*
 * Holds the container, text and check-mark views of one ImageGridAdapter row. It uses the same
 * view ids as SectionHeaderHolder, so the inflated layout needs all three, or the lookups return
 * null.
 */
package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;

class TextItemHolder extends RecyclerView.ViewHolder {
    final ImageGridAdapter owner;
    RelativeLayout itemLayout;
    TextView titleView;
    ImageView checkView;

    public TextItemHolder(ImageGridAdapter adapter, View view) {
        super(view);
        this.owner = adapter;
        itemLayout = (RelativeLayout) view.findViewById(R.id.ep);
        titleView = (TextView) view.findViewById(R.id.j5);
        checkView = (ImageView) view.findViewById(R.id.op);
    }
}
