/*
 * Selects every cached archive item on the doc screen, writes the new count into the title and
 * closes the popup.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DocActivity;
import com.file.manager.classification.explore.R;

public class SelectAllFilesClickListener
  implements View.OnClickListener
{
  final DocActivity activity;
  
  public SelectAllFilesClickListener(DocActivity paramDocActivity)
  {
    this.activity = paramDocActivity;
  }
  
  /**
   * Rebuilds the selection from every cached archive item, then shows the count and redraws the
   * rows with their marks.
   */
  public void onClick(View paramView)
  {
    // Clearing first drops earlier picks before the rebuild; e.g., 5 cached items give 5 selected.
    DocActivity.getSelectedDocs(this.activity).clear();
    int i = 0;
    while (i < ScanResultCache.getInstance().archiveItems.size())
    {
      DocActivity.getSelectedDocs(this.activity).add(ScanResultCache.getInstance().archiveItems.get(i));
      i += 1;
    }
    // Title is the count followed by R.string.io text, e.g., "5" and then that text.
    DocActivity.getTitleText(this.activity).setText(DocActivity.getSelectedDocs(this.activity).size() + this.activity.getString(R.string.io));
    // Hands the same cached list back to the adapter.
    DocActivity.getDocAdapter(this.activity).setItems(ScanResultCache.getInstance().archiveItems);
    DocActivity.hidePopup(this.activity);
  }
}
