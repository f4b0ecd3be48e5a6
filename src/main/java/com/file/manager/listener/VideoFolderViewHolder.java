package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;

/**
 * Holds the views of a video cell inflated from layout f7: a frame of the video, its label and the
 * check mark.
 */
class VideoFolderViewHolder extends RecyclerView.ViewHolder {
    RelativeLayout container;

    ImageView thumbnail;

    ImageView check;

    TextView label;

    final VideoGridAdapter adapter;

    VideoFolderViewHolder(VideoGridAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.container = (RelativeLayout) itemView.findViewById(R.id.ep);
        this.thumbnail = (ImageView) itemView.findViewById(R.id.ho);
        this.check = (ImageView) itemView.findViewById(R.id.oo);
        this.label = (TextView) itemView.findViewById(R.id.lf);
    }
}
