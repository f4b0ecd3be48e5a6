/*
 * Backs a RecyclerView on the app-send selection screen. Rows come from a list of entries, while
 * the selection lives in the activity's selectedPaths, not in the adapter. Binding reads that set
 * to choose each row's icon and to write the count into the title. A per-row click listener edits
 * the set and calls notifyDataSetChanged, which rebinds every row.
 */
package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.file.manager.activity.AppSendSelectActivity;
import com.file.manager.classification.explore.R;

import java.util.List;

/**
 * Lists entries with a select toggle per row, keyed by each entry's path.
 */
public class SelectableFileAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  final AppSendSelectActivity activity;
  private List<FileEntry> items;
  
  private SelectableFileAdapter(AppSendSelectActivity paramAppSendSelectActivity)
  {
    this.activity = paramAppSendSelectActivity;
  }
  
  public SelectableFileAdapter(AppSendSelectActivity paramAppSendSelectActivity, AppSendCloseListener paramAppSendCloseListener)
  {
    this(paramAppSendSelectActivity);
  }
  
  public int getItemCount()
  {
    // Without a list the count is zero, so the view can be attached before setItems runs.
    if (this.items == null) {
      return 0;
    }
    return this.items.size();
  }
  
  /**
   * Binds title from getName and subtitle from getFolder. The icon reflects whether the path is
   * in selectedPaths.
   */
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    ItemViewHolder localItemViewHolder = (ItemViewHolder)paramViewHolder;
    FileEntry localFileEntry = this.items.get(paramInt);
    localItemViewHolder.titleView.setText(localFileEntry.getName());
    localItemViewHolder.subtitleView.setText(localFileEntry.getFolder());
    // Every bind rewrites the title with the selected path count, e.g., "2" when two paths are
    // chosen.
    AppSendSelectActivity.getTitleText(this.activity).setText("" + AppSendSelectActivity.getSelectedPaths(this.activity).size());
    // Rows are recycled, so visibility and image are reset on each bind rather than left over from
    // an earlier entry.
    localItemViewHolder.checkIcon.setVisibility(View.GONE);
    localItemViewHolder.iconView.setVisibility(View.VISIBLE);
    if (AppSendSelectActivity.getSelectedPaths(this.activity).contains(localFileEntry.getPath())) {
      localItemViewHolder.iconView.setImageResource(R.drawable.iy);
    } else {
      localItemViewHolder.iconView.setImageResource(R.drawable.ix);
    }
    // A fresh listener on every bind ties the click to this position's entry, not the one the
    // holder showed before.
    localItemViewHolder.container.setOnClickListener(new ItemSelectClickListener(this, localFileEntry, localItemViewHolder));
  }
  
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    View localView = LayoutInflater.from(this.activity).inflate(R.layout.be, paramViewGroup, false);
    return new ItemViewHolder(this, localView);
  }
  
  public void setItems(List<FileEntry> paramList)
  {
    // Keeps the caller's list by reference and redraws all rows.
    this.items = paramList;
    notifyDataSetChanged();
  }
}
