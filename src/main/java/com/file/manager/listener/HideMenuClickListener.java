/*
 * Sets MainActivity's menu overlay to GONE, which closes the menu without touching the selection
 * or the current page.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MainActivity;

public class HideMenuClickListener implements View.OnClickListener {
    final MainActivity activity;

    public HideMenuClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.getHideMenuLayout(this.activity).setVisibility(View.GONE);
    }
}
