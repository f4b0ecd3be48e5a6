/*
 * Switches MainActivity to its home tab through selectTab; it has no other effect on the selection
 * or the overlays.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MainActivity;

public class ReorderClickListener implements View.OnClickListener {
    final MainActivity activity;

    public ReorderClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.selectTab(this.activity, MainActivity.getHomeTab(this.activity));
    }
}
