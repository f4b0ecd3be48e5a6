/*
 * Share action of the file browser's item menu. It hides the menu and shares the selected item
 * through the page's shareFiles.
 */
package com.file.manager.listener;

import android.view.View;

import java.util.ArrayList;

class BrowserShareListener implements View.OnClickListener {
    final FileBrowserPage page;

    BrowserShareListener(FileBrowserPage fileBrowserPage) {
        page = fileBrowserPage;
    }

    @Override
    public void onClick(View view) {
        // Unlike delete, no listener is required; without a selection the click does nothing and
        // the menu stays.
        if (page.selectedItem != null) {
            page.actionMenu.setVisibility(View.GONE);
            ArrayList arrayList = new ArrayList();
            arrayList.add(page.selectedItem);
            page.shareFiles(arrayList);
        }
    }
}
