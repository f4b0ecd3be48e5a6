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
        VideoActivity.getSortLayout(activity).setVisibility(View.VISIBLE);
        // With more than one item selected the three texts use colour go, otherwise di, including
        // at zero. Play, delete and rename here act only on exactly one.
        if (VideoActivity.getSelectedVideos(activity).size() > 1) {
            VideoActivity.getDurationText(activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
            VideoActivity.getSelectedCountText(activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
            VideoActivity.getTitleText(activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
            // Returning here keeps the di colours below from overriding go.
            return;
        }
        VideoActivity.getDurationText(activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
        VideoActivity.getSelectedCountText(activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
        VideoActivity.getTitleText(activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
    }
}
