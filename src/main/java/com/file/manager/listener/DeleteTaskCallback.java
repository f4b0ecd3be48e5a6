/*
 * On confirm, deletes each given file and drops each deleted entry from the cached archive list.
 * It then reports the count and resets the selection and the list.
 */
package com.file.manager.listener;

import com.file.manager.activity.DocActivity;
import com.file.manager.classification.explore.R;

import java.util.List;

public class DeleteTaskCallback
  implements ConfirmCallback
{
  final DocActivity activity;
  final List files;
  
  public DeleteTaskCallback(DocActivity paramDocActivity, List paramList)
  {
    this.activity = paramDocActivity;
    this.files = paramList;
  }
  
  public void onConfirm()
  {
    int i = 0;
    int j = 0;
    while (j < this.files.size())
    {
      FileEntry localFileEntry = (FileEntry)this.files.get(j);
      if (FileOps.delete(localFileEntry.getPath()))
      {
        // Only successful deletions are counted and removed from the cache; a failed delete keeps
        // its entry.
        i += 1;
        ScanResultCache.getInstance().archiveItems.remove(localFileEntry);
      }
      j += 1;
    }
    // No toast when nothing was deleted; 2 of 3 deleted gives "2" plus the R.string.g_ text.
    if (i > 0) {
      DocActivity.showToast(this.activity, i + this.activity.getString(R.string.g_));
    }
    DocActivity.getSelectedDocs(this.activity).clear();
    // The selection was just cleared, so the title shows 0 followed by the R.string.io text.
    DocActivity.getTitleText(this.activity).setText(DocActivity.getSelectedDocs(this.activity).size() + this.activity.getString(R.string.io));
    DocActivity.getDocAdapter(this.activity).setItems(ScanResultCache.getInstance().archiveItems);
  }
}
