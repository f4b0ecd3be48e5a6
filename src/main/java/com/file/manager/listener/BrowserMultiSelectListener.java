/*
 * The action menu's multi-select entry: it turns the menu's item into a selection and then closes
 * the menu.
 */
package com.file.manager.listener;

import android.view.View;

class BrowserMultiSelectListener implements View.OnClickListener {
    final FileBrowserPage page;

    BrowserMultiSelectListener(FileBrowserPage fileBrowserPage) {
        page = fileBrowserPage;
    }

    @Override
    public void onClick(View view) {
        // Order matters. hideActionMenu clears selectedItem, which selectItem needs.
        page.selectItem();
        page.hideActionMenu();
    }
}
