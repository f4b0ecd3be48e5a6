/*
 * Holds the five views of one row for a RecyclerView backed by PlaylistAdapter. Each view is
 * looked up once, when the holder is built, so binding can reuse the fields instead of searching
 * the row again.
 */
package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;

class CategoryViewHolder extends RecyclerView.ViewHolder {
    RelativeLayout itemLayout;
    ImageView arrowImage;
    TextView countText;
    final PlaylistAdapter adapter;
    ImageView iconImage;
    TextView nameText;

    public CategoryViewHolder(PlaylistAdapter playlistAdapter, View view) {
        // The row view should contain all five ids; findViewById returns null for any id it lacks,
        // and that field then stays null.
        super(view);
        adapter = playlistAdapter;
        itemLayout = view.findViewById(R.id.ep);
        nameText = view.findViewById(R.id.lo);
        countText = view.findViewById(R.id.lp);
        iconImage = view.findViewById(R.id.lh);
        arrowImage = view.findViewById(R.id.li);
    }
}
