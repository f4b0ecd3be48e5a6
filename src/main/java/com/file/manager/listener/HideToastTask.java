/*
 * Delayed task posted by showNotice; it hides FileBrowserPage's shared toast layout after 2000 ms.
 */
package com.file.manager.listener;

import android.view.View;

class HideToastTask implements Runnable {
    final FileBrowserPage page;

    HideToastTask(FileBrowserPage fileBrowserPage) {
        page = fileBrowserPage;
    }

    @Override
    public void run() {
        page.toastLayout.setVisibility(View.GONE);
    }
}
