package com.file.manager.listener;

import android.view.View;

/**
 * A tap on an installed app selects or deselects it.
 */
class AppRowClickListener implements View.OnClickListener {
    final ClipboardPanel panel;
    final ItemInfo2 item;

    AppRowClickListener(ClipboardPanel panel, ItemInfo2 item) {
        this.panel = panel;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        panel.toggle(item);
    }
}
