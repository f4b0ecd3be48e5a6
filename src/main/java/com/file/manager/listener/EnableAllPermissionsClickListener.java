package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.AuthorityActivity;

public class EnableAllPermissionsClickListener
  implements View.OnClickListener
{
  final AuthorityActivity activity;
  
  public EnableAllPermissionsClickListener(AuthorityActivity paramAuthorityActivity)
  {
    this.activity = paramAuthorityActivity;
  }
  
  /**
   * Writes the first-launch flag and switches every listed boolean setting on. All of this happens
   * before openMainScreen runs.
   */
  public void onClick(View paramView)
  {
    GeneralSettings.getInstance().setFirstLaunch(true);
    BooleanSettings.getInstance().setVibrate(true);
    BooleanSettings.getInstance().setSound(true);
    BooleanSettings.getInstance().setNotify(true);
    BooleanSettings.getInstance().setWakelock(true);
    BooleanSettings.getInstance().setAutoUpdate(true);
    BooleanSettings.getInstance().setHotspot(true);
    AuthorityActivity.openMainScreen(this.activity);
  }
}
