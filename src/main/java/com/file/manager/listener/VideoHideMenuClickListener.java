package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.VideoActivity;

/**
 * Hides the video sort layout when tapped. It changes no selection or other state.
 */
public class VideoHideMenuClickListener implements View.OnClickListener {
    private final VideoActivity activity;

    public VideoHideMenuClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VideoActivity.getSortLayoutFor(activity).setVisibility(View.GONE);
    }
}
