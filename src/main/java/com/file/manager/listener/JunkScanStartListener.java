/*
 * On every selection change in the junk list, asks the clean screen to update its size views
 * through updateSizeViews.
 */
package com.file.manager.listener;

import com.file.manager.activity.JunkCleanActivity;

public class JunkScanStartListener implements SelectionListener {

    final JunkCleanActivity activity;

    public JunkScanStartListener(JunkCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged() {
        activity.updateSizeViews();
    }

}
