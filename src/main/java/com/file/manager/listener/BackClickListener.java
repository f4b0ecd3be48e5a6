/*
 * Closes the doc screen on click by finishing the activity it was built with; nothing is saved or
 * cleared first.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DocActivity;

public class BackClickListener
  implements View.OnClickListener
{
  final DocActivity activity;
  
  public BackClickListener(DocActivity paramDocActivity)
  {
    this.activity = paramDocActivity;
  }
  
  public void onClick(View paramView)
  {
    this.activity.finish();
  }
}
