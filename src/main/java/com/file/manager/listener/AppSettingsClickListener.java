package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.AppActivity;

public class AppSettingsClickListener
  implements View.OnClickListener
{
  final AppActivity activity;
  
  public AppSettingsClickListener(AppActivity paramAppActivity)
  {
    this.activity = paramAppActivity;
  }
  
  /**
   * Opens the settings page of the selected app only when exactly one is selected; the panel is
   * hidden either way.
   */
  public void onClick(View paramView)
  {
    if (AppActivity.getAppPage(this.activity).selectedItems.size() == 1) {
      AppUtils.openAppSettings(AppActivity.getAppPage(this.activity).selectedItems.get(0).path);
    }
    AppActivity.getSelectBar(this.activity).setVisibility(View.GONE);
  }
}
