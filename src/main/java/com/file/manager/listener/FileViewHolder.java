package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;

/**
 * The views of one file browser row (layout R.layout.bc).
 */
class FileViewHolder extends RecyclerView.ViewHolder {
    RelativeLayout rootLayout;
    ImageView iconView;
    TextView titleView;
    TextView summaryView;
    ImageView moreButton;
    ImageView checkIcon;

    FileViewHolder(View itemView) {
        super(itemView);
        rootLayout = (RelativeLayout) itemView.findViewById(R.id.ep);
        iconView = (ImageView) itemView.findViewById(R.id.le);
        titleView = (TextView) itemView.findViewById(R.id.lf);
        summaryView = (TextView) itemView.findViewById(R.id.lg);
        moreButton = (ImageView) itemView.findViewById(R.id.lh);
        checkIcon = (ImageView) itemView.findViewById(R.id.li);
    }
}
