/*
 * Delayed task posted by showCountToast; it hides FileBrowserPage's shared toast layout after 2000
 * ms.
 */
package com.file.manager.listener;

import android.view.View;

class HideWarningTask implements Runnable {
    final FileBrowserPage page;

    HideWarningTask(FileBrowserPage fileBrowserPage) {
        page = fileBrowserPage;
    }

    @Override
    public void run() {
        page.toastLayout.setVisibility(View.GONE);
    }
}
