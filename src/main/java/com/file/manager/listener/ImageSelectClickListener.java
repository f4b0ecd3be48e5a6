/*
 * Toggles one thumbnail's selection when it is tapped. The item's path is added to or removed from
 * the activity's selected paths, and the check icon is swapped at once. notifyDataSetChanged then
 * rebinds the visible rows, which redraws every check mark from the selected paths and updates the
 * count in the activity's title.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.ImageSendSelectActivity;
import com.file.manager.classification.explore.R;

class ImageSelectClickListener implements View.OnClickListener {
    final ImageSelectAdapter adapter;
    final ImageItem item;
    final ImageSelectHolder holder;

    ImageSelectClickListener(ImageSelectAdapter adapter, ImageItem item,
                             ImageSelectHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (ImageSendSelectActivity.getSelectedPaths(adapter.activity).contains(item.getTitle())) {
            holder.checkView.setImageResource(R.drawable.ix);
            ImageSendSelectActivity.getSelectedPaths(adapter.activity).remove(item.getTitle());
        } else {
            holder.checkView.setImageResource(R.drawable.iy);
            ImageSendSelectActivity.getSelectedPaths(adapter.activity).add(item.getTitle());
        }
        adapter.notifyDataSetChanged();
    }
}
