package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DocActivity;

public class DocRenameClickListener
  implements View.OnClickListener
{
  final DocActivity activity;
  
  public DocRenameClickListener(DocActivity paramDocActivity)
  {
    this.activity = paramDocActivity;
  }
  
  /**
   * Passes the path and the current name to the rename dialog, then closes the popup.
   */
  public void onClick(View paramView)
  {
    if (DocActivity.getCurrentPopup(this.activity) != null) {
      DocActivity.showRenameDialog(this.activity, DocActivity.getCurrentPopup(this.activity).getPath(), DocActivity.getCurrentPopup(this.activity).getName());
    }
    DocActivity.hidePopup(this.activity);
  }
}
