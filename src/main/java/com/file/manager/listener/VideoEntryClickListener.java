/*
 * Handles a tap on one video cell in the grid. In select mode it toggles that item in the
 * selection and redraws the grid. Otherwise it opens VideoDetailActivity for the item.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.VideoActivity;
import com.file.manager.activity.VideoDetailActivity;
import com.file.manager.classification.explore.R;

class VideoEntryClickListener implements View.OnClickListener {
    private final VideoGridAdapter adapter;

    private final ImageItem item;

    VideoEntryClickListener(VideoGridAdapter adapter, ImageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // In select mode, the item's membership in the selected list is flipped, and
        // toggleVideosByNameFor is given the item's url.
        if (VideoActivity.isSelectModeFor(adapter.activity)) {
            if (VideoActivity.getSelectedVideosFor(adapter.activity).contains(item)) {
                VideoActivity.getSelectedVideosFor(adapter.activity).remove(item);
            } else {
                VideoActivity.getSelectedVideosFor(adapter.activity).add(item);
            }
            VideoActivity.toggleVideosByNameFor(adapter.activity, item.getUrl());
            // The whole grid is redrawn so check marks and header icons reflect the change. The
            // title shows the count followed by string io; for example, 2 selected gives "2" plus
            // that text.
            adapter.notifyDataSetChanged();
            VideoActivity.getTitleTextFor(adapter.activity).setText(VideoActivity.getSelectedVideosFor(adapter.activity).size() + adapter.activity.getString(R.string.io));
            return;
        }
        // The item's title goes in as the file path and its author as the file name.
        Intent intent = new Intent(AppContextHolder.getContext(), VideoDetailActivity.class);
        intent.putExtra(AppConstants.EXTRA_FILE_PATH, item.getTitle());
        intent.putExtra(AppConstants.EXTRA_FILE_NAME, item.getAuthor());
        adapter.activity.startActivity(intent);
    }
}
