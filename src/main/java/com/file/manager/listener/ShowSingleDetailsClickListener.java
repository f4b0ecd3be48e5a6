/*
 * Shows a FileInfoDialog for the only selected doc and closes the popup; zero or several
 * selections show no dialog.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DocActivity;

public class ShowSingleDetailsClickListener
  implements View.OnClickListener
{
  final DocActivity activity;
  
  public ShowSingleDetailsClickListener(DocActivity paramDocActivity)
  {
    this.activity = paramDocActivity;
  }
  
  public void onClick(View paramView)
  {
    if (DocActivity.getSelectedDocs(this.activity).size() == 1)
    {
      FileInfoDialog localFileInfoDialog = new FileInfoDialog();
      // The cast is needed because the selection list yields untyped elements here.
      localFileInfoDialog.bindItem((FileEntry)DocActivity.getSelectedDocs(this.activity).get(0));
      localFileInfoDialog.show(this.activity.getFragmentManager(), "");
    }
    DocActivity.hidePopup(this.activity);
  }
}
