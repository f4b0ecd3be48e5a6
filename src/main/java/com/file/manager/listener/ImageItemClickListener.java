/*
 * Handles a tap on a thumbnail. In edit mode it toggles the image in the selected set, passes the
 * image's URL to the activity's group-selection update, redraws the grid and refreshes the header
 * count; otherwise it opens ImageDetailActivity with the image's title as the file path extra.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.ImageActivity;
import com.file.manager.activity.ImageDetailActivity;
import com.file.manager.classification.explore.R;

class ImageItemClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;
    final ImageItem item;

    ImageItemClickListener(ImageGridAdapter imageGridAdapter, ImageItem imageItem) {
        this.adapter = imageGridAdapter;
        this.item = imageItem;
    }

    @Override
    public void onClick(View view) {
        if (ImageActivity.isEditMode(this.adapter.activity)) {
            if (ImageActivity.getSelectedImages(this.adapter.activity).contains(this.item)) {
                ImageActivity.getSelectedImages(this.adapter.activity).remove(this.item);
            } else {
                ImageActivity.getSelectedImages(this.adapter.activity).add(this.item);
            }
            ImageActivity.callUpdateGroupSelection(this.adapter.activity, this.item.getUrl());
            this.adapter.notifyDataSetChanged();
            // The header shows the selection size followed by the R.string.io text; e.g. three
            // selected images give 3 and that text.
            ImageActivity.getHeaderText(this.adapter.activity).setText(ImageActivity.getSelectedImages(this.adapter.activity).size() + this.adapter.activity.getString(R.string.io));
            // Returning here keeps an edit-mode tap from also opening the detail screen.
            return;
        }
        Intent intent = new Intent(AppContextHolder.getContext(), ImageDetailActivity.class);
        intent.putExtra(AppConstants.EXTRA_FILE_PATH, this.item.getTitle());
        this.adapter.activity.startActivity(intent);
    }
}
