/*
 * Shares all selected docs from the doc screen in list order and closes the popup; an empty
 * selection skips sharing.
 */
package com.file.manager.listener;

import android.net.Uri;
import android.view.View;

import com.file.manager.activity.DocActivity;

import java.util.ArrayList;

public class ShareSelectedClickListener
  implements View.OnClickListener
{
  final DocActivity activity;
  
  public ShareSelectedClickListener(DocActivity paramDocActivity)
  {
    this.activity = paramDocActivity;
  }
  
  public void onClick(View paramView)
  {
    if (DocActivity.getSelectedDocs(this.activity).size() > 0)
    {
      ArrayList<Uri> localArrayList = new ArrayList<Uri>();
      int i = 0;
      while (i < DocActivity.getSelectedDocs(this.activity).size())
      {
        // Each entry's path goes through Uri.parse unchanged; three selected docs give a list of
        // three Uris.
        localArrayList.add(Uri.parse(((FileEntry)DocActivity.getSelectedDocs(this.activity).get(i)).getPath()));
        i += 1;
      }
      FileShareHelper.share(localArrayList);
    }
    DocActivity.hidePopup(this.activity);
  }
}
