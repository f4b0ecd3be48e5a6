/*
 * Holds one inflated row's views for the selectable file list, each looked up by id once so later
 * binds reuse them.
 */
package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;

class ItemViewHolder
  extends RecyclerView.ViewHolder
{
  final SelectableFileAdapter adapter;
  RelativeLayout container;
  ImageView checkIcon;
  ImageView iconView;
  TextView subtitleView;
  TextView titleView;
  
  public ItemViewHolder(SelectableFileAdapter paramSelectableFileAdapter, View paramView)
  {
    super(paramView);
    this.adapter = paramSelectableFileAdapter;
    // The casts expect the R.layout.be row; any other layout gives null views or a
    // ClassCastException.
    this.container = ((RelativeLayout)paramView.findViewById(R.id.ep));
    this.titleView = ((TextView)paramView.findViewById(R.id.lo));
    this.subtitleView = ((TextView)paramView.findViewById(R.id.lp));
    // checkIcon is hidden on every bind, and iconView carries the selected or unselected image
    // instead.
    this.checkIcon = ((ImageView)paramView.findViewById(R.id.lh));
    this.iconView = ((ImageView)paramView.findViewById(R.id.li));
  }
}
