package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.AppSendSelectActivity;
import com.file.manager.classification.explore.R;

/**
 * Toggles one payload's token in selectedPaths.
 */
class ItemSelectClickListener
  implements View.OnClickListener
{
  final SelectableFileAdapter adapter;
  final TextPayload item;
  final ItemViewHolder holder;
  
  ItemSelectClickListener(SelectableFileAdapter paramSelectableFileAdapter, TextPayload paramTextPayload, ItemViewHolder paramItemViewHolder)
  {
    this.adapter = paramSelectableFileAdapter;
    this.item = paramTextPayload;
    this.holder = paramItemViewHolder;
  }
  
  /**
   * Swaps the icon at once, then refreshes all rows so the count text follows. Rows sharing the
   * same token toggle together.
   */
  public void onClick(View paramView)
  {
    if (AppSendSelectActivity.getSelectedPaths(this.adapter.activity).contains(this.item.getToken()))
    {
      this.holder.iconView.setImageResource(R.drawable.ix);
      AppSendSelectActivity.getSelectedPaths(this.adapter.activity).remove(this.item.getToken());
    }
    else
    {
      this.holder.iconView.setImageResource(R.drawable.iy);
      AppSendSelectActivity.getSelectedPaths(this.adapter.activity).add(this.item.getToken());
    }
    this.adapter.notifyDataSetChanged();
  }
}
