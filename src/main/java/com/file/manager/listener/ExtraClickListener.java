/*
 * Hides the main screen's menu layout by setting it to GONE, so it also stops taking up space.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MainActivity;

/**
 * The menu's close row: it closes the menu overlay.
 */
public class ExtraClickListener implements View.OnClickListener {
    final MainActivity activity;

    public ExtraClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.getHideMenuLayout(this.activity).setVisibility(View.GONE);
    }
}
