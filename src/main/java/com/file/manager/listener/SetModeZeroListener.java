/*
 * Click handler that always asks AppActivity.selectTab for tab 0, the first tab, whatever view was
 * clicked or tab is current.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.AppActivity;

/**
 * Switches to the first tab.
 */
public class SetModeZeroListener implements View.OnClickListener {

    final AppActivity activity;

    public SetModeZeroListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppActivity.selectTab(activity, 0);
    }

}
