/*
 * When exactly one doc is selected, opens the rename dialog with its path and name; the popup
 * closes in every case.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DocActivity;

public class ShowSelectedInfoClickListener
  implements View.OnClickListener
{
  final DocActivity activity;
  
  public ShowSelectedInfoClickListener(DocActivity paramDocActivity)
  {
    this.activity = paramDocActivity;
  }
  
  public void onClick(View paramView)
  {
    if (DocActivity.getSelectedDocs(this.activity).size() == 1) {
      // Same dialog call as the popup rename listener, but fed from the selection list instead of
      // the popup item.
      DocActivity.showRenameDialog(this.activity, ((FileEntry)DocActivity.getSelectedDocs(this.activity).get(0)).getPath(), ((FileEntry)DocActivity.getSelectedDocs(this.activity).get(0)).getName());
    }
    DocActivity.hidePopup(this.activity);
  }
}
