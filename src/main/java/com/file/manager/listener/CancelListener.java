package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.AppActivity;

/**
 * The back arrow of the select bar: it leaves select mode on the page shown.
 */
public class CancelListener implements View.OnClickListener {
    final AppActivity activity;

    public CancelListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppActivity.selectTab(activity, AppActivity.getCurrentTab(activity));
    }
}
