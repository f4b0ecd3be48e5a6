/*
 * Shares the doc screen's current popup item as a one-element Uri list and then closes the popup;
 * with no popup item, only the popup closes.
 */
package com.file.manager.listener;

import android.net.Uri;
import android.view.View;

import com.file.manager.activity.DocActivity;

import java.util.ArrayList;

public class ShareDocClickListener
  implements View.OnClickListener
{
  final DocActivity activity;
  
  public ShareDocClickListener(DocActivity paramDocActivity)
  {
    this.activity = paramDocActivity;
  }
  
  public void onClick(View paramView)
  {
    if (DocActivity.getCurrentPopup(this.activity) != null)
    {
      ArrayList<Uri> localArrayList = new ArrayList<Uri>();
      // The path is parsed as it stands, with no scheme added.
      localArrayList.add(Uri.parse(DocActivity.getCurrentPopup(this.activity).getPath()));
      FileShareHelper.share(localArrayList);
    }
    DocActivity.hidePopup(this.activity);
  }
}
