/*
 * Flips the auto-update flag in the shared BooleanSettings instance on each tap. The
 * getAboutSwitch image is set to match the new value.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.SettingActivity;
import com.file.manager.classification.explore.R;

public class SettingToggleFifthListener implements View.OnClickListener {
    private final SettingActivity activity;

    public SettingToggleFifthListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The current value decides the branch. A flag that was true becomes false and shows
        // drawable je; a flag that was false becomes true and shows drawable lz.
        if (BooleanSettings.getInstance().getAutoUpdate()) {
            BooleanSettings.getInstance().setAutoUpdate(false);
            SettingActivity.getAboutSwitch(activity).setImageResource(R.drawable.je);
        } else {
            BooleanSettings.getInstance().setAutoUpdate(true);
            SettingActivity.getAboutSwitch(activity).setImageResource(R.drawable.lz);
        }
    }
}
