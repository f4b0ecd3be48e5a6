/*
 * Starts NickNameActivity from MainActivity's menu, then sets the menu overlay GONE, so the menu
 * is closed when the user returns.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.MainActivity;
import com.file.manager.activity.NickNameActivity;

public class OpenNickNameClickListener implements View.OnClickListener {
    final MainActivity activity;

    public OpenNickNameClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, NickNameActivity.class));
        MainActivity.getHideMenuLayout(this.activity).setVisibility(View.GONE);
    }
}
