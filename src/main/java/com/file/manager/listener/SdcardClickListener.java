/*
 * Switches the browser to the SD card, setting currentPath and pathMode together so refreshList
 * trims the right base. The SD icon and SD card entry are shown, the up control and choice entries
 * hidden, and the list reloaded.
 */
package com.file.manager.listener;

import android.view.View;

class SdcardClickListener implements View.OnClickListener {
    final FileBrowserPage page;

    SdcardClickListener(FileBrowserPage fileBrowserPage) {
        page = fileBrowserPage;
    }

    @Override
    public void onClick(View view) {
        page.currentPath = page.sdcardPath;
        page.pathMode = 1;
        page.sdIcon.setVisibility(View.VISIBLE);
        page.sdcardLayout.setVisibility(View.VISIBLE);
        page.upLayout.setVisibility(View.GONE);
        page.storageLayout.setVisibility(View.GONE);
        page.emptyLayout.setVisibility(View.GONE);
        page.refreshList();
    }
}
