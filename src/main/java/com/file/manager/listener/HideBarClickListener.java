/*
 * Hides the doc screen's popup menu view on click by setting it GONE, so it takes no layout space;
 * nothing else changes.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DocActivity;

public class HideBarClickListener
  implements View.OnClickListener
{
  final DocActivity activity;
  
  public HideBarClickListener(DocActivity paramDocActivity)
  {
    this.activity = paramDocActivity;
  }
  
  public void onClick(View paramView)
  {
    DocActivity.getPopupMenu(this.activity).setVisibility(View.GONE);
  }
}
