/*
 * Shows the video sort layout and colours three of its texts by selection size. More than one
 * selected item uses colour go for duration, count and size; zero or one uses colour di.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.VideoActivity;
import com.file.manager.classification.explore.R;

public class VideoShowMenuClickListener implements View.OnClickListener {
    private final VideoActivity activity;

    public VideoShowMenuClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VideoActivity.getSortLayoutFor(activity).setVisibility(View.VISIBLE);
        if (VideoActivity.getSelectedVideosFor(activity).size() > 1) {
            VideoActivity.getDurationTextFor(activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
            VideoActivity.getSelectedCountTextFor(activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
            VideoActivity.getSizeTextFor(activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
            // The early return keeps the di colours below from overwriting go when several items
            // are selected.
            return;
        }
        VideoActivity.getDurationTextFor(activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
        VideoActivity.getSelectedCountTextFor(activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
        VideoActivity.getSizeTextFor(activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
    }
}
