/*
 * Keeps the TextView that is both the row's root view and the view the breadcrumb text is set on.
 */
package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

/**
 * One breadcrumb entry.
 */
class ShortcutHolder extends RecyclerView.ViewHolder {
    final TextView textView;

    ShortcutHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
