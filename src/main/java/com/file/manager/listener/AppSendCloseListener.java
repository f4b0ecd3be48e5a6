/*
 * Closes the app-send selection screen on a tap by finishing its activity, which returns the user
 * to the screen below it.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.AppSendSelectActivity;

public class AppSendCloseListener
  implements View.OnClickListener
{
  final AppSendSelectActivity activity;
  
  public AppSendCloseListener(AppSendSelectActivity paramAppSendSelectActivity)
  {
    this.activity = paramAppSendSelectActivity;
  }
  
  public void onClick(View paramView)
  {
    this.activity.finish();
  }
}
