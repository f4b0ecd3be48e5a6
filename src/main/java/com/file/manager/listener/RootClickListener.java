/*
 * Switches the browser to internal storage. currentPath and pathMode change together, because
 * refreshList trims currentPath by the base length. The home icon and up control are shown, the
 * other header entries hidden, and the list reloaded.
 */
package com.file.manager.listener;

import android.view.View;

class RootClickListener implements View.OnClickListener {
    final FileBrowserPage page;

    RootClickListener(FileBrowserPage fileBrowserPage) {
        page = fileBrowserPage;
    }

    @Override
    public void onClick(View view) {
        page.currentPath = page.rootPath;
        page.pathMode = 0;
        page.homeIcon.setVisibility(View.VISIBLE);
        page.sdcardLayout.setVisibility(View.GONE);
        page.upLayout.setVisibility(View.VISIBLE);
        page.storageLayout.setVisibility(View.GONE);
        page.emptyLayout.setVisibility(View.GONE);
        page.refreshList();
    }
}
