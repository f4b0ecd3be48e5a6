/*
 * Opens the doc page's selected item through FileUtils with the app-wide context, then hides the
 * panel button.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.AppActivity;

import java.io.File;

public class AppDocOpenClickListener
  implements View.OnClickListener
{
  final AppActivity activity;
  
  public AppDocOpenClickListener(AppActivity paramAppActivity)
  {
    this.activity = paramAppActivity;
  }
  
  /**
   * Opens the selected file only when exactly one item is selected.
   */
  public void onClick(View paramView)
  {
    if (AppActivity.getDocPage(this.activity).selectedItems.size() == 1) {
      // Builds a File from the item's path; with zero or several selections nothing opens.
      FileUtils.openFile(AppContextHolder.getContext(), new File(AppActivity.getDocPage(this.activity).selectedItems.get(0).getPath()));
    }
    // Runs on every click, whether or not a file was opened.
    AppActivity.getHidePanelButton(this.activity).setVisibility(View.GONE);
  }
}
