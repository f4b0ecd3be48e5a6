package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.AppSendSelectActivity;
import com.file.manager.classification.explore.R;

/**
 * Toggles one entry's path in selectedPaths.
 */
class ItemSelectClickListener
  implements View.OnClickListener
{
  final SelectableFileAdapter adapter;
  final FileEntry item;
  final ItemViewHolder holder;
  
  ItemSelectClickListener(SelectableFileAdapter paramSelectableFileAdapter, FileEntry paramFileEntry, ItemViewHolder paramItemViewHolder)
  {
    this.adapter = paramSelectableFileAdapter;
    this.item = paramFileEntry;
    this.holder = paramItemViewHolder;
  }
  
  /**
   * Swaps the icon at once, then refreshes all rows so the count text follows. Rows sharing the
   * same path toggle together.
   */
  public void onClick(View paramView)
  {
    if (AppSendSelectActivity.getSelectedPaths(this.adapter.activity).contains(this.item.getPath()))
    {
      this.holder.iconView.setImageResource(R.drawable.ix);
      AppSendSelectActivity.getSelectedPaths(this.adapter.activity).remove(this.item.getPath());
    }
    else
    {
      this.holder.iconView.setImageResource(R.drawable.iy);
      AppSendSelectActivity.getSelectedPaths(this.adapter.activity).add(this.item.getPath());
    }
    this.adapter.notifyDataSetChanged();
  }
}
