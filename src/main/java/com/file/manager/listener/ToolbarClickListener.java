/*
 * Clears the file browser's selection first, and only then returns MainActivity to normal mode.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MainActivity;

public class ToolbarClickListener implements View.OnClickListener {
    final MainActivity activity;

    public ToolbarClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.getFileBrowser(this.activity).clearSelection();
        MainActivity.enterNormalMode(this.activity);
    }
}
