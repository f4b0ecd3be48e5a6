/*
 * Detail action of the file browser's item menu. It hands the selected item to the listener's
 * showDetail.
 */
package com.file.manager.listener;

import android.view.View;

class BrowserDetailListener implements View.OnClickListener {
    final FileBrowserPage page;

    BrowserDetailListener(FileBrowserPage fileBrowserPage) {
        page = fileBrowserPage;
    }

    @Override
    public void onClick(View view) {
        if (!(page.selectedItem == null || page.listener == null)) {
            page.listener.showDetail(page.selectedItem);
        }
        // The menu is hidden even when nothing was shown; selectedItem is left as it was, unlike
        // hideActionMenu.
        page.actionMenu.setVisibility(View.GONE);
    }
}
