/*
 * Click handler on the menu overlay. It closes the item menu through hideActionMenu, which also
 * clears the selected item.
 */
package com.file.manager.listener;

import android.view.View;

class HideActionMenuListener implements View.OnClickListener {
    final FileBrowserPage page;

    HideActionMenuListener(FileBrowserPage fileBrowserPage) {
        page = fileBrowserPage;
    }

    @Override
    public void onClick(View view) {
        page.hideActionMenu();
    }
}
