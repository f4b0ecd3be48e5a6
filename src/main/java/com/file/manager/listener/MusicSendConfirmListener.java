package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.MusicSendSelectActivity;
import com.file.manager.activity.SendFilesActivity;

/**
 * Opens the send screen with the paths of the chosen tracks and closes the picker; with none chosen it does
 * nothing.
 */
public class MusicSendConfirmListener implements View.OnClickListener {
    final MusicSendSelectActivity activity;

    public MusicSendConfirmListener(MusicSendSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (MusicSendSelectActivity.getSelectedPaths(activity).size() > 0) {
            Intent intent = new Intent(activity, SendFilesActivity.class);
            intent.putExtra(AppConstants.EXTRA_FILE_PATHS, MusicSendSelectActivity.getSelectedPaths(activity));
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
