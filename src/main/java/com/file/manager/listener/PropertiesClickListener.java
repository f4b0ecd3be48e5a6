package com.file.manager.listener;

import android.view.View;

class PropertiesClickListener implements View.OnClickListener {
    final FileBrowserPage page;

    PropertiesClickListener(FileBrowserPage fileBrowserPage) {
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
