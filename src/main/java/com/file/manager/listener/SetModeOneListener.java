/*
 * Click handler that always asks AppActivity.selectTab for tab 1, the second tab, whatever view
 * was clicked or tab is current.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.AppActivity;

/**
 * Switches to the second tab.
 */
public class SetModeOneListener implements View.OnClickListener {

    final AppActivity activity;

    public SetModeOneListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppActivity.selectTab(activity, 1);
    }

}
