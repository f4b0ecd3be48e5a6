/*
 * Finishes the doc screen on click, the same effect as the back listener, with no state beyond the
 * activity it holds.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DocActivity;

public class CloseClickListener
  implements View.OnClickListener
{
  final DocActivity activity;
  
  public CloseClickListener(DocActivity paramDocActivity)
  {
    this.activity = paramDocActivity;
  }
  
  public void onClick(View paramView)
  {
    this.activity.finish();
  }
}
