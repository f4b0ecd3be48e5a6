/*
 * Click handler bound to one MainActivity and used from its menu overlay; it keeps no state beyond
 * that activity reference.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MainActivity;

public class CancelClickListener implements View.OnClickListener {
    final MainActivity activity;

    public CancelClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // Opens the app's store page, then closes the menu overlay.
        MainActivity.launchAppMarket(this.activity);
        MainActivity.getHideMenuLayout(this.activity).setVisibility(View.GONE);
    }
}
