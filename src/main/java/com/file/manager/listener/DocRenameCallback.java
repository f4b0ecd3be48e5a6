package com.file.manager.listener;

import com.file.manager.activity.DocActivity;
import com.file.manager.classification.explore.R;

import java.util.List;

public class DocRenameCallback
  implements RenameCallback
{
  final DocActivity activity;
  
  public DocRenameCallback(DocActivity paramDocActivity)
  {
    this.activity = paramDocActivity;
  }
  
  /**
   * Sets the name to the second argument and the path to the file's new path on every cached item
   * whose path equals the first; the toast and refresh still run with no match.
   */
  @Override
  public void onRenamed(String paramString1, String paramString2)
  {
    List<FileEntry> localList = ScanResultCache.getInstance().archiveItems;
    int i = 0;
    while (i < localList.size())
    {
      if (localList.get(i).getPath().equals(paramString1)) {
        ScanResultCache.getInstance().archiveItems.get(i).setName(paramString2);
        ScanResultCache.getInstance().archiveItems.get(i).setPath(FileOps.siblingPath(paramString1, paramString2));
      }
      i += 1;
    }
    DocActivity.showToast(this.activity, this.activity.getString(R.string.c0));
    DocActivity.getDocAdapter(this.activity).setItems(ScanResultCache.getInstance().archiveItems);
  }
}
