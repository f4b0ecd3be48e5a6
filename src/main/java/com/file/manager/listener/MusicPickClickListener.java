/*
 * Click handler on the send-type chooser. It opens MusicSendSelectActivity only when
 * getArchiveCount is above zero, so a count of zero makes the click a no-op.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.MusicSendSelectActivity;
import com.file.manager.activity.SendFileTypeActivity;

/**
 * 选择要发送文件的类型
 */
public class MusicPickClickListener implements View.OnClickListener {
    final SendFileTypeActivity activity;

    public MusicPickClickListener(SendFileTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (SendFileTypeActivity.getArchiveCount(activity) > 0) {
            // The intent is built from the application context in AppContextHolder but is started
            // from the activity.
            activity.startActivity(new Intent(AppContextHolder.getContext(), MusicSendSelectActivity.class));
        }
    }
}
