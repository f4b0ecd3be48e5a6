/*
 * Sets the doc screen's toast panel GONE when run; it does nothing else and keeps no state.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DocActivity;

public class HideViewRunnable
  implements Runnable
{
  final DocActivity activity;
  
  public HideViewRunnable(DocActivity paramDocActivity)
  {
    this.activity = paramDocActivity;
  }
  
  public void run()
  {
    DocActivity.getToastPanel(this.activity).setVisibility(View.GONE);
  }
}
