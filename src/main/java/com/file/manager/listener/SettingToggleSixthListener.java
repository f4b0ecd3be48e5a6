/*
 * Flips the hotspot flag in the shared BooleanSettings instance on each tap. The getFeedbackSwitch
 * image is set to match the new value.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.SettingActivity;
import com.file.manager.classification.explore.R;

public class SettingToggleSixthListener implements View.OnClickListener {
    private final SettingActivity activity;

    public SettingToggleSixthListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Turning the flag off shows drawable je and turning it on shows lz, so the image always
        // follows the value just stored.
        if (BooleanSettings.getInstance().getHotspot()) {
            BooleanSettings.getInstance().setHotspot(false);
            SettingActivity.getFeedbackSwitch(activity).setImageResource(R.drawable.je);
        } else {
            BooleanSettings.getInstance().setHotspot(true);
            SettingActivity.getFeedbackSwitch(activity).setImageResource(R.drawable.lz);
        }
    }
}
