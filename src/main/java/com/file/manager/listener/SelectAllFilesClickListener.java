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
    DocActivity.selectedDocs(this.activity).clear();
    int i = 0;
    while (i < ScanResultCache.getInstance().archiveItems.size())
    {
      DocActivity.selectedDocs(this.activity).add(ScanResultCache.getInstance().archiveItems.get(i));
      i += 1;
    }
    DocActivity.docAdapter(this.activity).setItems(DocActivity.selectedDocs(this.activity));
    DocActivity.hidePopup(this.activity);
  }
}
