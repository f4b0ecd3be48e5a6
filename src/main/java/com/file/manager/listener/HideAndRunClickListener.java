package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.AppActivity;

public class HideAndRunClickListener
  implements View.OnClickListener
{
  final AppActivity activity;
  
  public HideAndRunClickListener(AppActivity paramAppActivity)
  {
    this.activity = paramAppActivity;
  }
  
  /**
   * Hides the panel, then uninstalls the selected apps one after another.
   */
  public void onClick(View paramView)
  {
    AppActivity.getSelectBar(this.activity).setVisibility(View.GONE);
    AppActivity.uninstallSelected(this.activity);
  }
}
