/*
 * Hides the view that getPopupMask returns by setting it GONE, leaving the selection and the panel
 * state as they were.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DownloadActivity;

public class DownloadHideBarListener implements View.OnClickListener {
    final DownloadActivity activity;


    public DownloadHideBarListener(DownloadActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        DownloadActivity.getPopupMask(activity).setVisibility(View.GONE);
    }
}
