/*
 * Runs the doc page's pending action on click and then hides the panel button, in that order, so
 * the action starts while the button is still shown.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.AppActivity;

public class ActionClickListener
  implements View.OnClickListener
{
  final AppActivity activity;
  
  public ActionClickListener(AppActivity paramAppActivity)
  {
    this.activity = paramAppActivity;
  }
  
  public void onClick(View paramView)
  {
    AppActivity.getDocPage(this.activity).performAction();
    AppActivity.getHidePanelButton(this.activity).setVisibility(View.GONE);
  }
}
