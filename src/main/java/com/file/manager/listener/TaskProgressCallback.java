/*
 * Selection listener that writes the count plus the R.string.io text into the activity title and
 * passes mode changes on to updateTabVisibility, with clearing treated as leaving selection mode.
 */
package com.file.manager.listener;

import com.file.manager.activity.AppActivity;
import com.file.manager.classification.explore.R;

/**
 * Passes selection count and mode changes on to the activity.
 */
public class TaskProgressCallback implements AppSelectionListener {

    final AppActivity activity;

    public TaskProgressCallback(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClear() {
        // Clearing passes the same 0 as a mode change to false.
        AppActivity.updateTabVisibility(activity, 0);
    }

    @Override
    public void onCountChanged(int count) {
        AppActivity.getTitleText(activity)
                .setText(count + activity.getString(R.string.io));
    }

    @Override
    public void onModeChanged(boolean selectionMode) {
        if (selectionMode) {
            AppActivity.updateTabVisibility(activity, 1);
        } else {
            AppActivity.updateTabVisibility(activity, 0);
        }
    }

}
