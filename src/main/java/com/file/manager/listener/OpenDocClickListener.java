/*
 * Opens the file behind the doc screen's current popup item with the app-wide context, after
 * checking that it can be opened.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DocActivity;
import com.file.manager.classification.explore.R;

import java.io.File;

public class OpenDocClickListener
  implements View.OnClickListener
{
  final DocActivity activity;
  
  public OpenDocClickListener(DocActivity paramDocActivity)
  {
    this.activity = paramDocActivity;
  }
  
  /**
   * Opens the popup's file. Unopenable files show the R.string.cm toast, and the popup
   * always closes.
   */
  public void onClick(View paramView)
  {
    // With no popup item nothing opens and no toast shows; only the popup closes.
    if (DocActivity.getCurrentPopup(this.activity) != null)
    {
      File localFile = new File(DocActivity.getCurrentPopup(this.activity).getPath());
      // canOpen chooses between opening and the toast, so openFile is never called after a failed
      // check.
      if (FileUtils.canOpen(localFile)) {
        FileUtils.openFile(AppContextHolder.getContext(), localFile);
      } else {
        DocActivity.showToast(this.activity, this.activity.getString(R.string.cm));
      }
    }
    DocActivity.hidePopup(this.activity);
  }
}
