package com.file.manager.listener;

import android.view.View;

/**
 * The SD card header, the mirror of UpClickListener: inside a folder it jumps to the card's base;
 * at the base it toggles the picker that leads back to the internal storage.
 */
class SdcardEntryClickListener implements View.OnClickListener {
    final FileBrowserPage page;

    SdcardEntryClickListener(FileBrowserPage fileBrowserPage) {
        page = fileBrowserPage;
    }

    @Override
    public void onClick(View view) {
        page.sdIcon.setVisibility(View.VISIBLE);
        if (page.shortcutAdapter.getItemCount() > 0) {
            page.currentPath = page.getBasePath();
            page.refreshList();
        } else if (page.storageLayout.getVisibility() == View.VISIBLE) {
            page.storageLayout.setVisibility(View.GONE);
            page.emptyLayout.setVisibility(View.GONE);
            page.upLayout.setVisibility(View.GONE);
        } else {
            page.storageLayout.setVisibility(View.VISIBLE);
            page.emptyLayout.setVisibility(View.GONE);
            page.upLayout.setVisibility(View.GONE);
        }
    }
}
