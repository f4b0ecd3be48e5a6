/*
 * On tap, opens whatever Launcher.from builds for the settings activity. The activity is passed
 * both as its Context and as the argument to open.
 */
package com.file.manager.listener;

import android.content.Context;
import android.view.View;

import com.file.manager.activity.SettingActivity;

public class SettingOpenClickListener implements View.OnClickListener {
    private final SettingActivity activity;

    public SettingOpenClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Launcher.from((Context) activity).open(activity);
    }
}
