package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.AppActivity;

public class DeleteClickListener2
  implements View.OnClickListener
{
  final AppActivity activity;
  
  public DeleteClickListener2(AppActivity paramAppActivity)
  {
    this.activity = paramAppActivity;
  }
  
  /**
   * Opens app settings only when titleText lists exactly one item; the panel is hidden either way.
   */
  public void onClick(View paramView)
  {
    if (AppActivity.getAppPage(this.activity).selectedItems.size() == 1) {
      FileUtils.openAppSettings(AppActivity.getAppPage(this.activity).selectedItems.get(0).path);
    }
    AppActivity.getSelectBar(this.activity).setVisibility(View.GONE);
  }
}
