/*
 * Handles the file browser's up control. Inside a folder it jumps straight back to the current
 * base; at the base it closes an open SD card choice, or opens it when storage is ready.
 */
package com.file.manager.listener;

import android.view.View;

class UpClickListener implements View.OnClickListener {
    final FileBrowserPage page;

    UpClickListener(FileBrowserPage fileBrowserPage) {
        page = fileBrowserPage;
    }

    @Override
    public void onClick(View view) {
        page.homeIcon.setVisibility(View.VISIBLE);
        // Any breadcrumb item means the browser is below the base; resetting to the base and
        // relisting clears the breadcrumb.
        if (page.shortcutAdapter.getItemCount() > 0) {
            page.currentPath = page.getBasePath();
            page.refreshList();
        } else if (page.emptyLayout.getVisibility() == View.VISIBLE) {
            page.emptyLayout.setVisibility(View.GONE);
            page.storageLayout.setVisibility(View.GONE);
            page.sdcardLayout.setVisibility(View.GONE);
        } else if (SettingsSync.isStorageReady()) {
            page.emptyLayout.setVisibility(View.VISIBLE);
            page.storageLayout.setVisibility(View.GONE);
            page.sdcardLayout.setVisibility(View.GONE);
        }
    }
}
