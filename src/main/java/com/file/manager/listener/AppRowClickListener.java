package com.file.manager.listener;

import android.view.View;

/**
 * A tap on an installed app selects or deselects it.
 */
class AppRowClickListener implements View.OnClickListener {
    final ClipboardPanel panel;
    final AppItem item;

    AppRowClickListener(ClipboardPanel panel, AppItem item) {
        this.panel = panel;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        panel.toggle(item);
    }
}
