/*
 * Flips the notify flag in the shared BooleanSettings instance on each tap. The getPrivacySwitch
 * image is set to match the new value.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.SettingActivity;
import com.file.manager.classification.explore.R;

public class SettingToggleSecondListener implements View.OnClickListener {
    private final SettingActivity activity;

    public SettingToggleSecondListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Turning the flag off shows drawable je and turning it on shows lz, so the image always
        // follows the value just stored.
        if (BooleanSettings.getInstance().getNotify()) {
            BooleanSettings.getInstance().setNotify(false);
            SettingActivity.getPrivacySwitch(activity).setImageResource(R.drawable.je);
        } else {
            BooleanSettings.getInstance().setNotify(true);
            SettingActivity.getPrivacySwitch(activity).setImageResource(R.drawable.lz);
        }
    }
}
