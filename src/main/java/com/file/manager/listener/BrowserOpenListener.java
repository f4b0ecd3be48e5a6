/*
 * The action menu's open entry: it closes the menu and hands the item's file to the system, or
 * warns when the file can't be opened.
 */
package com.file.manager.listener;

import android.view.View;

import java.io.File;

class BrowserOpenListener implements View.OnClickListener {
    final FileBrowserPage page;

    BrowserOpenListener(FileBrowserPage fileBrowserPage) {
        page = fileBrowserPage;
    }

    @Override
    public void onClick(View view) {
        // With no item the tap does nothing, and the menu stays open.
        if (page.selectedItem != null) {
            page.actionMenu.setVisibility(View.GONE);
            File file = new File(page.selectedItem.getPath());
            // Files that cannot be opened get the shared warning toast instead.
            if (FileUtils.canOpen(file)) {
                FileUtils.openFile(AppContextHolder.getContext(), file);
            } else {
                page.showWarning();
            }
        }
    }
}
