/*
 * Sets the doc screen's hide-view button GONE on click, removing it from layout; no other state
 * changes.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DocActivity;

public class HideViewClickListener
  implements View.OnClickListener
{
  final DocActivity activity;
  
  public HideViewClickListener(DocActivity paramDocActivity)
  {
    this.activity = paramDocActivity;
  }
  
  public void onClick(View paramView)
  {
    DocActivity.getHideViewButton(this.activity).setVisibility(View.GONE);
  }
}
