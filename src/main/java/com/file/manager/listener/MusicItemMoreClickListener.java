package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MusicActivity;

/**
 * The more button of a track row: the track becomes the row menu's track and the menu opens beside
 * the row.
 */
class MusicItemMoreClickListener implements View.OnClickListener {
    final MusicListAdapter adapter;
    final ImageItem item;
    final DocViewHolder holder;

    MusicItemMoreClickListener(MusicListAdapter adapter, ImageItem item, DocViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        MusicActivity.setSelectedItem(adapter.activity, item);
        MusicActivity.callShowBottomMenu(adapter.activity,
                MusicActivity.getLayoutManager(adapter.activity).getDecoratedTop(holder.itemView));
    }
}
