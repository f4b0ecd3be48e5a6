/*
 * Holds the views of one send-picker row, found once by id in the inflated R.layout.bc row so that
 * binding does not search the tree again.
 */
package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;

class DocSendViewHolder extends RecyclerView.ViewHolder {
  final DocSendSelectAdapter adapter;

    RelativeLayout rootLayout;

    TextView titleView;

    TextView summaryView;

    ImageView iconView;


    ImageView checkIcon;

    public DocSendViewHolder(DocSendSelectAdapter _adapter, View itemView) {
        super(itemView);
        adapter = _adapter;
        rootLayout = (RelativeLayout) itemView.findViewById(R.id.ep);
        titleView = (TextView) itemView.findViewById(R.id.lf);
        summaryView = (TextView) itemView.findViewById(R.id.lg);
        // Here R.id.lh is taken as the icon view, which the send adapter hides, while
        // DocViewHolder reads the same id as its more button.
        iconView = (ImageView) itemView.findViewById(R.id.lh);
        checkIcon = (ImageView) itemView.findViewById(R.id.li);
    }
}
