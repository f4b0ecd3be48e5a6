/*
 * Tap handler that hands the current selection to VideoActivity.shareSelectionFor, which does all
 * of the work.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.VideoActivity;

public class VideoOpenMenuClickListener implements View.OnClickListener {
    private final VideoActivity activity;

    public VideoOpenMenuClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VideoActivity.shareSelectionFor(activity);
    }
}
