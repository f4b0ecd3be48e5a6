/*
 * Toggles a whole group's selection in edit mode by passing the header's text to the activity and
 * then redrawing the grid; taps outside edit mode are ignored.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.ImageActivity;

class ImageGroupClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;
    final TextItemHolder holder;

    ImageGroupClickListener(ImageGridAdapter imageGridAdapter, TextItemHolder textItemHolder) {
        this.adapter = imageGridAdapter;
        this.holder = textItemHolder;
    }

    @Override
    public void onClick(View view) {
        if (ImageActivity.isEditMode(this.adapter.activity)) {
            // The text is read from the holder at click time, so it matches the row the holder now
            // shows.
            ImageActivity.callToggleSelection(this.adapter.activity, this.holder.titleView.getText().toString());
            this.adapter.notifyDataSetChanged();
        }
    }
}
