/*
 * Holds the views of one section-header row for ImageSelectAdapter, built from the cs layout. The
 * adapter writes the section text into titleView and hides checkView; their ids differ from
 * ImageSelectHolder's image and check ids.
 */
package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;

class SectionHeaderHolder extends RecyclerView.ViewHolder {

    final ImageSelectAdapter adapter;
    private RelativeLayout itemLayout;
    TextView titleView;
    ImageView checkView;

    public SectionHeaderHolder(ImageSelectAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        itemLayout = (RelativeLayout) view.findViewById(R.id.ep);
        titleView = (TextView) view.findViewById(R.id.j5);
        checkView = (ImageView) view.findViewById(R.id.op);
    }
}
