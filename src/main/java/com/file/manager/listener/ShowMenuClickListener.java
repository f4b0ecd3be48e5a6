/*
 * Sets MainActivity's menu overlay VISIBLE; the hide-menu and menu-entry handlers close it again
 * by setting it GONE.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MainActivity;

public class ShowMenuClickListener implements View.OnClickListener {
    final MainActivity activity;

    public ShowMenuClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.getHideMenuLayout(this.activity).setVisibility(View.VISIBLE);
    }
}
