package com.file.manager.listener;

import android.view.View;

class BrowserRenameListener implements View.OnClickListener {
    final FileBrowserPage page;

    BrowserRenameListener(FileBrowserPage fileBrowserPage) {
        page = fileBrowserPage;
    }

    @Override
    public void onClick(View view) {
        // The item's path and name are read before hideActionMenu clears them.
        if (!(page.selectedItem == null || page.listener == null)) {
            page.listener.showRename(page.selectedItem.getPath(), page.selectedItem.getName());
        }
        page.hideActionMenu();
    }
}
