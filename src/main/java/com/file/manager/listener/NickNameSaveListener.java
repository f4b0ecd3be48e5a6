/*
 * Save button on the nickname screen. It stores the field's text, with leading and trailing spaces
 * trimmed, as the device brand in GeneralSettings and then closes the screen.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.NickNameActivity;

/**
 * 设置昵称界面
 */
public class NickNameSaveListener implements View.OnClickListener {
    final NickNameActivity activity;

    public NickNameSaveListener(NickNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GeneralSettings.getInstance().setDeviceBrand(NickNameActivity.getNameEdit(activity).getText().toString().trim());
        // The value is written before finish, so it is already stored when the screen goes away.
        activity.finish();
    }

}
