/*
 * Wired as a click handler for the activity's selection bar, it reaches the page and bar through
 * AppActivity's static accessors.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.AppActivity;

/**
 * Clears the first page's selection and hides its menu.
 */
public class ClearSelectionListener implements View.OnClickListener {

    final AppActivity activity;

    public ClearSelectionListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The selection is cleared before the bar is hidden.
        AppActivity.getAppPage(activity).clearSelection();
        AppActivity.getSelectBar(activity).setVisibility(View.GONE);
    }

}
