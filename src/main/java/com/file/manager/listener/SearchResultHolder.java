/*
 * Row holder for search results. It looks up the clickable container, the icon and the name and
 * path text views once per inflated row.
 */
package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;

class SearchResultHolder extends RecyclerView.ViewHolder {
    final SearchResultAdapter adapter;
    RelativeLayout container;
    ImageView iconView;
    TextView nameView;
    TextView pathView;

    public SearchResultHolder(SearchResultAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The container, not the whole item view, is what SearchResultAdapter gives the click
        // listener.
        container = (RelativeLayout) itemView.findViewById(R.id.ep);
        iconView = (ImageView) itemView.findViewById(R.id.le);
        nameView = (TextView) itemView.findViewById(R.id.ty);
        pathView = (TextView) itemView.findViewById(R.id.tz);

    }
}
