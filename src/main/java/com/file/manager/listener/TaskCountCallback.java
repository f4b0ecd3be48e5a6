/*
 * Item listener that writes the count plus the R.string.io text into the title and maps mode
 * changes onto tab visibility; item clicks and selections are ignored.
 */
package com.file.manager.listener;

import com.file.manager.activity.AppActivity;
import com.file.manager.classification.explore.R;

/**
 * Shows the item count in the activity.
 */
public class TaskCountCallback implements ItemActionListener {

    final AppActivity activity;

    public TaskCountCallback(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(FileEntry item) {
    }

    @Override
    public void onCountChanged(int count) {
        AppActivity.getTitleText(activity).setText(count + activity.getString(R.string.io));
    }

    @Override
    public void onItemSelected(FileEntry item) {
    }

    @Override
    public void onModeChanged(boolean isActive) {
        // Active mode maps to 1, inactive to 0.
        AppActivity.updateTabVisibility(activity, isActive ? 1 : 0);
    }

}
