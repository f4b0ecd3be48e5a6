package com.file.manager.listener;

import android.view.View;

class BrowserRenameListener implements View.OnClickListener {
    final FileBrowserPage page;

    BrowserRenameListener(FileBrowserPage fileBrowserPage) {
        page = fileBrowserPage;
    }

    @Override
    public void onClick(View view) {
        // The item and its name and value are read before hideActionMenu clears them.
        if (!(page.selectedItem == null || page.listener == null)) {
            page.listener.showRename(page.selectedItem.getName(), page.selectedItem.getValue());
        }
        page.hideActionMenu();
    }
}
