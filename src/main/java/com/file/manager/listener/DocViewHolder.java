/*
 * Holds the views of one document row, found once by id, which DocFileAdapter fills in and its row
 * listeners act on.
 */
package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;

class DocViewHolder extends RecyclerView.ViewHolder {
    final DocFileAdapter adapter;

    RelativeLayout rootLayout;

    TextView titleView;

    TextView summaryView;

    ImageView iconView;
    ImageView moreButton;


    ImageView checkIcon;

    public DocViewHolder(DocFileAdapter _adapter, View itemView) {
        super(itemView);
        adapter = _adapter;
        // The casts assume the views with these ids are a RelativeLayout, TextViews and
        // ImageViews; any other type throws ClassCastException when the holder is built.
        rootLayout = (RelativeLayout) itemView.findViewById(R.id.ep);
        titleView = (TextView) itemView.findViewById(R.id.lf);
        summaryView = (TextView) itemView.findViewById(R.id.lg);
        // R.id.le is the icon and R.id.lh the more button here, while DocSendViewHolder reads
        // R.id.lh as its icon from the same R.layout.bc row.
        iconView = (ImageView) itemView.findViewById(R.id.le);
        moreButton = (ImageView) itemView.findViewById(R.id.lh);
        checkIcon = (ImageView) itemView.findViewById(R.id.li);
    }
}
