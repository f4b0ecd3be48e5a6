/*
 * Click handler that ExplorePage sets on its download tile. It opens DownloadActivity in a new
 * task when the cache's apkItems list has entries, and otherwise calls showHint.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.DownloadActivity;

class DownloadClickListener implements View.OnClickListener {
    final ExplorePage page;

    DownloadClickListener(ExplorePage explorePage) {
        page = explorePage;
    }

    @Override
    public void onClick(View view) {
        // Checked on every click, so the result follows the cache's current contents.
        if (ScanResultCache.getInstance().apkItems == null || ScanResultCache.getInstance().apkItems.size() <= 0) {
            page.showHint();
            return;
        }
        Intent intent = new Intent(AppContextHolder.getContext(), DownloadActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.getContext().startActivity(intent);
    }
}
