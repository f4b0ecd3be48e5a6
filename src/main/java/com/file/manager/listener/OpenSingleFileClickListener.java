/*
 * Opens the single selected doc from the doc screen's selection list, checks it with canOpen first
 * and closes the popup.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DocActivity;
import com.file.manager.classification.explore.R;

import java.io.File;

public class OpenSingleFileClickListener
  implements View.OnClickListener
{
  final DocActivity activity;
  
  public OpenSingleFileClickListener(DocActivity paramDocActivity)
  {
    this.activity = paramDocActivity;
  }
  
  /**
   * Opens only when exactly one doc is selected, by its path. Unopenable files get
   * the R.string.cm toast.
   */
  public void onClick(View paramView)
  {
    // Zero selected docs, or two or more, skip both the open and the toast, so the click only
    // closes the popup.
    if (DocActivity.getSelectedDocs(this.activity).size() == 1)
    {
      // The cast to FileEntry is needed because the selection list's elements are untyped here.
      File localFile = new File(((FileEntry)DocActivity.getSelectedDocs(this.activity).get(0)).getPath());
      if (FileUtils.canOpen(localFile)) {
        FileUtils.openFile(AppContextHolder.getContext(), localFile);
      } else {
        DocActivity.showToast(this.activity, this.activity.getString(R.string.cm));
      }
    }
    DocActivity.hidePopup(this.activity);
  }
}
