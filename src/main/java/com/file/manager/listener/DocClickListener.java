/*
 * Click handler that ExplorePage sets on its doc tile. It opens DocActivity in a new task when the
 * cache's archiveItems list has entries, and otherwise calls showHint.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.DocActivity;

class DocClickListener implements View.OnClickListener {
    final ExplorePage page;

    DocClickListener(ExplorePage explorePage) {
        page = explorePage;
    }

    @Override
    public void onClick(View view) {
        // Null counts as empty, so a cache that has not been filled also shows the hint.
        if (ScanResultCache.getInstance().archiveItems == null || ScanResultCache.getInstance().archiveItems.size() <= 0) {
            page.showHint();
            return;
        }
        Intent intent = new Intent(AppContextHolder.getContext(), DocActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.getContext().startActivity(intent);
    }
}
