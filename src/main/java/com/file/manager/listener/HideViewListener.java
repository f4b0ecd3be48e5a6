/*
 * Click handler that sets the activity's selection bar, fetched through AppActivity.getSelectBar,
 * to GONE, leaving any selection as it is.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.AppActivity;

/**
 * Hides the selection menu view when triggered.
 */
public class HideViewListener implements View.OnClickListener {

    final AppActivity activity;

    public HideViewListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppActivity.getSelectBar(activity).setVisibility(View.GONE);
    }

}
