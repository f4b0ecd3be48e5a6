/*
 * Hides the menu panel by setting it GONE; DownloadPanelShowListener makes the same panel VISIBLE
 * again.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DownloadActivity;

public class DownloadPanelHideListener implements View.OnClickListener {
    final DownloadActivity activity;


    public DownloadPanelHideListener(DownloadActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        DownloadActivity.getMenuPanel(activity).setVisibility(View.GONE);
    }
}
