/*
 * Sets the app screen's hide-panel button GONE on click; no selection or page state is touched.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.AppActivity;

public class HidePanelClickListener
  implements View.OnClickListener
{
  final AppActivity activity;
  
  public HidePanelClickListener(AppActivity paramAppActivity)
  {
    this.activity = paramAppActivity;
  }
  
  public void onClick(View paramView)
  {
    AppActivity.getHidePanelButton(this.activity).setVisibility(View.GONE);
  }
}
