/*
 * Opens a FileInfoDialog for the selected video, but only when exactly one item is selected. The
 * sort layout is hidden in every case.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.VideoActivity;

public class VideoRenameClickListener implements View.OnClickListener {
    private final VideoActivity activity;

    public VideoRenameClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (VideoActivity.getSelectedVideosFor(activity).size() == 1) {
            FileInfoDialog dialog = new FileInfoDialog();
            dialog.bindItem(VideoActivity.getSelectedVideosFor(activity).get(0));
            // The dialog is shown through the activity's fragment manager with an empty tag.
            dialog.show(activity.getFragmentManager(), "");
        }
        VideoActivity.getSortLayoutFor(activity).setVisibility(View.GONE);
    }
}
