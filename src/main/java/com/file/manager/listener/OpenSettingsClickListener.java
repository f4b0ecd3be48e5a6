/*
 * Starts SettingActivity from MainActivity's menu, then closes the menu overlay by setting it
 * GONE. Because the start call comes first, an exception from it leaves the menu open.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.MainActivity;
import com.file.manager.activity.SettingActivity;

public class OpenSettingsClickListener implements View.OnClickListener {
    final MainActivity activity;

    public OpenSettingsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, SettingActivity.class));
        MainActivity.getHideMenuLayout(this.activity).setVisibility(View.GONE);
    }
}
