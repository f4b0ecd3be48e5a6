/*
 * Caches a group row's views in the row's tag, including the layout the collapse animation slides
 * and the spinner shown while scanning.
 */
package com.file.manager.listener;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

class GroupViewHolder {
    ImageView checkIcon;
    TextView titleView;
    TextView sizeView;
    ImageView expandIcon;
    RelativeLayout slideLayout;
    ProgressBar progressBar;
    RelativeLayout clickRow;
    ImageView categoryIcon;
}
