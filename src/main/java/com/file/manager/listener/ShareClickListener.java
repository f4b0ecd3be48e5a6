/*
 * Collects the doc page's selected items as Uris, passes them to FileShareHelper.share and then
 * hides the panel button.
 */
package com.file.manager.listener;

import android.net.Uri;
import android.view.View;

import com.file.manager.activity.AppActivity;

import java.util.ArrayList;

public class ShareClickListener
  implements View.OnClickListener
{
  final AppActivity activity;
  
  public ShareClickListener(AppActivity paramAppActivity)
  {
    this.activity = paramAppActivity;
  }
  
  /**
   * Shares every selected item in selection order, each path parsed as a Uri.
   */
  public void onClick(View paramView)
  {
    ArrayList<Uri> localArrayList = new ArrayList<Uri>();
    int i = 0;
    // There is no size check, so an empty selection still calls share, with an empty list.
    while (i < AppActivity.getDocPage(this.activity).selectedItems.size())
    {
      // Uri.parse takes the raw path, so a plain file path becomes a Uri with no scheme.
      localArrayList.add(Uri.parse(AppActivity.getDocPage(this.activity).selectedItems.get(i).getPath()));
      i += 1;
    }
    FileShareHelper.share(localArrayList);
    AppActivity.getHidePanelButton(this.activity).setVisibility(View.GONE);
  }
}
