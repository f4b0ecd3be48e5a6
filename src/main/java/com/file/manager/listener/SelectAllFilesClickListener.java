package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DocActivity;

public class SelectAllFilesClickListener
  implements View.OnClickListener
{
  final DocActivity activity;
  
  public SelectAllFilesClickListener(DocActivity paramDocActivity)
  {
    this.activity = paramDocActivity;
  }
  
  /**
   * Rebuilds the selection from every cached archive item, then shows the selection in the
   * adapter.
   */
  public void onClick(View paramView)
  {
    DocActivity.getSelectedDocs(this.activity).clear();
    int i = 0;
    while (i < ScanResultCache.getInstance().archiveItems.size())
    {
      DocActivity.getSelectedDocs(this.activity).add(ScanResultCache.getInstance().archiveItems.get(i));
      i += 1;
    }
    DocActivity.getDocAdapter(this.activity).setItems(DocActivity.getSelectedDocs(this.activity));
    DocActivity.setupStatusBar(this.activity);
  }
}
