package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.AppSendSelectActivity;

public class FinishClickListener
  implements View.OnClickListener
{
  final AppSendSelectActivity activity;
  
  public FinishClickListener(AppSendSelectActivity paramAppSendSelectActivity)
  {
    this.activity = paramAppSendSelectActivity;
  }
  
  public void onClick(View paramView)
  {
    this.activity.finish();
  }
}
