/*
 * On tap, asks VideoActivity to show its info dialog for the current screen; all the work is done
 * by the activity.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.VideoActivity;

public class VideoActionClickListener implements View.OnClickListener {
    private final VideoActivity activity;

    public VideoActionClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VideoActivity.showInfoDialogFor(activity);
    }
}
