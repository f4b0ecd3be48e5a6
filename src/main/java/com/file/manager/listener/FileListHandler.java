package com.file.manager.listener;

import android.os.Handler;
import android.os.Message;

import com.file.manager.activity.AppActivity;

/**
 * Reacts to a posted message. Either uninstalls one selected app, or prunes apps that are no longer
 * installed and updates the removed count.
 */
public class FileListHandler
  extends Handler
{
  final AppActivity activity;
  
  public FileListHandler(AppActivity paramAppActivity)
  {
    this.activity = paramAppActivity;
  }
  
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    // An index inside the list means a single pending uninstall; it handles that item alone and
    // skips the pruning below.
    if (AppActivity.getDoneCount(this.activity) < AppActivity.getAppPage(this.activity).selectedItems.size())
    {
      AppActivity.uninstallApp(this.activity, AppActivity.getAppPage(this.activity).selectedItems.get(AppActivity.getDoneCount(this.activity)).path, AppActivity.getDoneCount(this.activity));
      return;
    }
    int i = 0;
    while (i < AppActivity.getAppPage(this.activity).selectedItems.size())
    {
      AppItem app = AppActivity.getAppPage(this.activity).selectedItems.get(i);
      if (!AppUtils.isPackageInstalled(app.path)) {
        ScanResultCache.getInstance().installedApps.remove(app);
      }
      i += 1;
    }
    AppActivity.getAppPage(this.activity).setItems(ScanResultCache.getInstance().installedApps);
    AppActivity.getAppPage(this.activity).refresh();
    // For example, a totalCount of 10 with 7 apps still installed gives 3 removed.
    int removedCount = AppActivity.getTotalCount(this.activity) - ScanResultCache.getInstance().installedApps.size();
    AppActivity.getAppPage(this.activity).setRemovedCount(removedCount);
  }
}
