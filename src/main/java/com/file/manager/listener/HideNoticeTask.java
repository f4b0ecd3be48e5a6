/*
 * Delayed task posted by showWarning; it hides FileBrowserPage's shared toast layout after 2000
 * ms.
 */
package com.file.manager.listener;

import android.view.View;

class HideNoticeTask implements Runnable {
    final FileBrowserPage page;

    HideNoticeTask(FileBrowserPage fileBrowserPage) {
        page = fileBrowserPage;
    }

    @Override
    public void run() {
        page.toastLayout.setVisibility(View.GONE);
    }
}
