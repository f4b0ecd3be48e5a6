/*
 * Caches a child row's views in the row's tag, so a recycled row is rebound without new view
 * lookups.
 */
package com.file.manager.listener;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ChildViewHolder {
    TextView nameView;
    ImageView checkIcon;
    ImageView iconView;
    TextView sizeView;
    TextView adviceView;
    RelativeLayout rowLayout;
}
