/*
 * Opens the selected video with an external handler, but only when exactly one item is selected.
 * The sort layout is hidden in every case.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.VideoActivity;
import com.file.manager.classification.explore.R;

import java.io.File;

public class VideoPlayClickListener implements View.OnClickListener {
    private final VideoActivity activity;

    public VideoPlayClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (VideoActivity.getSelectedVideosFor(activity).size() == 1) {
            // The item's title is used as its file path.
            File file = new File(VideoActivity.getSelectedVideosFor(activity).get(0).getTitle());
            // When FileUtils.canOpen rejects the file, nothing is opened and the cm message is
            // shown as a toast instead.
            if (FileUtils.canOpen(file)) {
                FileUtils.openFile(AppContextHolder.getContext(), file);
            } else {
                VideoActivity.showToastMessageFor(activity, activity.getString(R.string.cm));
            }
        }
        VideoActivity.getSortLayoutFor(activity).setVisibility(View.GONE);
    }
}
