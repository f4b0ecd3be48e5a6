package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MusicActivity;
import com.file.manager.classification.explore.R;

/**
 * A tap on a track row: in select mode it adds or removes the track; otherwise the track plays in
 * the media player dialog.
 */
class MusicItemClickListener implements View.OnClickListener {
    final MusicListAdapter adapter;
    final ImageItem item;

    MusicItemClickListener(MusicListAdapter adapter, ImageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        MusicActivity activity = adapter.activity;
        if (MusicActivity.isSelectMode(activity)) {
            if (!MusicActivity.getSelectedItems(activity).remove(item)) {
                MusicActivity.getSelectedItems(activity).add(item);
            }
            MusicActivity.getCountText(activity).setText(MusicActivity.getSelectedItems(activity).size() + activity.getString(R.string.io));
            adapter.notifyDataSetChanged();
        } else {
            MediaPlayerDialog dialog = new MediaPlayerDialog();
            dialog.setItem(item);
            dialog.show(activity.getFragmentManager(), "");
        }
    }
}
