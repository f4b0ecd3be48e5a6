/*
 * Shows a FileInfoDialog bound to the doc screen's current popup item and then closes the popup;
 * with no popup item, no dialog appears.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DocActivity;

public class ShowDetailsClickListener
  implements View.OnClickListener
{
  final DocActivity activity;
  
  public ShowDetailsClickListener(DocActivity paramDocActivity)
  {
    this.activity = paramDocActivity;
  }
  
  public void onClick(View paramView)
  {
    if (DocActivity.getCurrentPopup(this.activity) != null)
    {
      FileInfoDialog localFileInfoDialog = new FileInfoDialog();
      localFileInfoDialog.bindItem(DocActivity.getCurrentPopup(this.activity));
      // Shown through the activity's fragment manager with an empty tag.
      localFileInfoDialog.show(this.activity.getFragmentManager(), "");
    }
    DocActivity.hidePopup(this.activity);
  }
}
