/*
 * Starts the send screen with the selected paths as an extra and finishes this screen; with
 * nothing selected the click does nothing.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.AppSendSelectActivity;
import com.file.manager.activity.SendFilesActivity;

public class SendFilesClickListener
  implements View.OnClickListener
{
  final AppSendSelectActivity activity;
  
  public SendFilesClickListener(AppSendSelectActivity paramAppSendSelectActivity)
  {
    this.activity = paramAppSendSelectActivity;
  }
  
  public void onClick(View paramView)
  {
    if (AppSendSelectActivity.getSelectedPaths(this.activity).size() > 0)
    {
      Intent localIntent = new Intent(this.activity, SendFilesActivity.class);
      // The selection is stored under AppConstants.EXTRA_FILE_PATHS, the key the send screen reads
      // it from.
      localIntent.putExtra(AppConstants.EXTRA_FILE_PATHS, AppSendSelectActivity.getSelectedPaths(this.activity));
      this.activity.startActivity(localIntent);
      // Finishing after startActivity removes this screen from the back stack, so going back from
      // the send screen skips it.
      this.activity.finish();
    }
  }
}
