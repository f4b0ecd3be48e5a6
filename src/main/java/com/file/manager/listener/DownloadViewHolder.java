/*
 * Holds the six child views of one download row, looked up once when the holder is created so
 * DownloadAdapter's binds and listeners reuse them.
 */
package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;

class DownloadViewHolder extends RecyclerView.ViewHolder {
    final DownloadAdapter adapter;
    RelativeLayout itemContainer;
    ImageView thumbnail;
    TextView title;
    TextView subtitle;
    ImageView menuIcon;
    ImageView checkIcon;

    public DownloadViewHolder(DownloadAdapter downloadAdapter, View view) {
        super(view);
        this.adapter = downloadAdapter;
        // Each cast expects the inflated row layout to hold a view of that type under this ID; a
        // missing ID leaves the field null and a wrong type throws ClassCastException.
        this.itemContainer = (RelativeLayout) view.findViewById(R.id.ep);
        this.thumbnail = (ImageView) view.findViewById(R.id.le);
        this.title = (TextView) view.findViewById(R.id.lf);
        this.subtitle = (TextView) view.findViewById(R.id.lg);
        this.menuIcon = (ImageView) view.findViewById(R.id.lh);
        this.checkIcon = (ImageView) view.findViewById(R.id.li);
    }
}
