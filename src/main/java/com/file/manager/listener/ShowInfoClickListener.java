/*
 * Shows a FileInfoDialog for the doc page's item when exactly one is selected. Otherwise the click
 * does nothing, and no panel or popup is hidden in either case.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.AppActivity;

public class ShowInfoClickListener
  implements View.OnClickListener
{
  final AppActivity activity;
  
  public ShowInfoClickListener(AppActivity paramAppActivity)
  {
    this.activity = paramAppActivity;
  }
  
  public void onClick(View paramView)
  {
    if (AppActivity.getDocPage(this.activity).selectedItems.size() == 1)
    {
      FileInfoDialog localFileInfoDialog = new FileInfoDialog();
      localFileInfoDialog.bindItem(AppActivity.getDocPage(this.activity).selectedItems.get(0));
      localFileInfoDialog.show(this.activity.getFragmentManager(), "");
    }
  }
}
