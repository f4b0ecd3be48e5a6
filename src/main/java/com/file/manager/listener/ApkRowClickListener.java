package com.file.manager.listener;

import android.view.View;

/**
 * A tap on an APK file selects or deselects it.
 */
class ApkRowClickListener implements View.OnClickListener {
    final PlaylistPanel panel;
    final FileEntry item;

    ApkRowClickListener(PlaylistPanel panel, FileEntry item) {
        this.panel = panel;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        panel.toggle(item);
    }
}
