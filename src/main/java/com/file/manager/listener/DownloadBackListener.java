/*
 * Finishes DownloadActivity when clicked; DownloadCloseListener does the same, so either view
 * closes the screen.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DownloadActivity;

public class DownloadBackListener implements View.OnClickListener {
    final DownloadActivity activity;


    public DownloadBackListener(DownloadActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
