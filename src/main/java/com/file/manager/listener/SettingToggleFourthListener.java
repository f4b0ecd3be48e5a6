/*
 * Flips the sound flag in the shared BooleanSettings instance on each tap. The getNotifySwitch
 * image is set to match the new value.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.SettingActivity;
import com.file.manager.classification.explore.R;

public class SettingToggleFourthListener implements View.OnClickListener {
    private final SettingActivity activity;

    public SettingToggleFourthListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Turning the flag off shows drawable je and turning it on shows lz, so the image always
        // follows the value just stored.
        if (BooleanSettings.getInstance().getSound()) {
            BooleanSettings.getInstance().setSound(false);
            SettingActivity.getNotifySwitch(activity).setImageResource(R.drawable.je);
        } else {
            BooleanSettings.getInstance().setSound(true);
            SettingActivity.getNotifySwitch(activity).setImageResource(R.drawable.lz);
        }
    }
}
