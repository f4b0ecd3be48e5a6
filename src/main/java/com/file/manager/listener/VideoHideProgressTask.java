/*
 * Runnable that hides VideoActivity's toast layout when run. It can be posted later to dismiss a
 * message that is currently showing.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.VideoActivity;

public class VideoHideProgressTask implements Runnable {
    private final VideoActivity activity;

    public VideoHideProgressTask(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        VideoActivity.getToastLayoutFor(activity).setVisibility(View.GONE);
    }
}
