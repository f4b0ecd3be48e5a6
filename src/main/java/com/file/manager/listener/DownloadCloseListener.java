/*
 * Finishes DownloadActivity when clicked, the same action as DownloadBackListener, with no state
 * saved first.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DownloadActivity;

public class DownloadCloseListener implements View.OnClickListener {
    final DownloadActivity activity;


    public DownloadCloseListener(DownloadActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
