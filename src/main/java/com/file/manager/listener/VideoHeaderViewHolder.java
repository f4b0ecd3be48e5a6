/*
 * Holds the views of one header row in the video grid: the container that receives taps, the title
 * text, and the selection icon. All three are found once by id in the inflated layout.
 */
package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;

class VideoHeaderViewHolder extends RecyclerView.ViewHolder {
    RelativeLayout container;

    ImageView iconView;

    TextView titleView;

    /**
     * The adapter reference lets the holder reach the adapter's activity.
     */
    final VideoGridAdapter adapter;

    public VideoHeaderViewHolder(VideoGridAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.container = (RelativeLayout) itemView.findViewById(R.id.ep);
        this.titleView = (TextView) itemView.findViewById(R.id.j5);
        this.iconView = (ImageView) itemView.findViewById(R.id.op);
    }
}
