package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.VideoSendSelectActivity;
import com.file.manager.activity.SendFilesActivity;

/**
 * Opens the send screen with the paths of the chosen videos and closes the picker; with none chosen it does
 * nothing.
 */
public class VideoSendConfirmListener implements View.OnClickListener {
    final VideoSendSelectActivity activity;

    public VideoSendConfirmListener(VideoSendSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (VideoSendSelectActivity.getSelectedNamesFor(activity).size() > 0) {
            Intent intent = new Intent(activity, SendFilesActivity.class);
            intent.putExtra(AppConstants.EXTRA_FILE_PATHS, VideoSendSelectActivity.getSelectedNamesFor(activity));
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
