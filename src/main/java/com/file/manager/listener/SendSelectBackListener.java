/*
 * A tap finishes the picker activity, which the system then destroys and takes off the back stack,
 * showing the screen beneath it.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MusicSendSelectActivity;

/**
 * Closes the music picker without sending.
 */
public class SendSelectBackListener implements View.OnClickListener {
    final MusicSendSelectActivity activity;

    public SendSelectBackListener(MusicSendSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
