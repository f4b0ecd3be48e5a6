/*
 * Delete action of the file browser's item menu. It hides the menu and asks the page's listener to
 * confirm deleting the one selected item, wrapped in a single-entry list.
 */
package com.file.manager.listener;

import android.view.View;

import java.util.ArrayList;

class BrowserDeleteListener implements View.OnClickListener {
    final FileBrowserPage page;

    BrowserDeleteListener(FileBrowserPage fileBrowserPage) {
        page = fileBrowserPage;
    }

    @Override
    public void onClick(View view) {
        // With no selected item or no listener the click does nothing, and the menu stays open.
        if (!(page.selectedItem == null || page.listener == null)) {
            page.actionMenu.setVisibility(View.GONE);
            ArrayList arrayList = new ArrayList();
            arrayList.add(page.selectedItem);
            page.listener.confirmDelete(arrayList);
        }
    }
}
