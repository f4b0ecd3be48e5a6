/*
 * Runs on the UI thread to show the path the scanner is visiting. It appends the path to a fixed
 * string resource in the activity's hint text.
 */
package com.file.manager.listener;

import com.file.manager.activity.JunkCleanActivity;
import com.file.manager.classification.explore.R;

class ScanPathUpdater implements Runnable {
    final JunkScanListener outer;
    final String text;

    ScanPathUpdater(JunkScanListener outer, String text) {
        this.outer = outer;
        this.text = text;
    }

    @Override
    public void run() {
        JunkCleanActivity.getHintText(outer.activity).setText(
                outer.activity.getResources().getString(R.string.im) + text
        );
    }
}
