/*
 * Flips the vibrate flag in the shared BooleanSettings instance on each tap. The getFontSwitch
 * image is set to match the new value.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.SettingActivity;
import com.file.manager.classification.explore.R;

public class SettingToggleFirstListener implements View.OnClickListener {
    private final SettingActivity activity;

    public SettingToggleFirstListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Turning the flag off shows drawable je and turning it on shows lz, so the image always
        // follows the value just stored.
        if (BooleanSettings.getInstance().getVibrate()) {
            BooleanSettings.getInstance().setVibrate(false);
            SettingActivity.getFontSwitch(activity).setImageResource(R.drawable.je);
        } else {
            BooleanSettings.getInstance().setVibrate(true);
            SettingActivity.getFontSwitch(activity).setImageResource(R.drawable.lz);
        }
    }
}
