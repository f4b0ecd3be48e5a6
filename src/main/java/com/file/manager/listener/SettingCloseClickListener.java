/*
 * Closes the settings screen when its close control is tapped, by finishing SettingActivity.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.SettingActivity;

public class SettingCloseClickListener implements View.OnClickListener {
    private final SettingActivity activity;

    public SettingCloseClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
