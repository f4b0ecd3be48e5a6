/*
 * Relays junk-scanner events to the clean screen. A start refreshes the sizes, and each visited
 * path is shown through ScanPathUpdater. Completion stops the progress ticker, hands the final
 * state to JunkScanDoneUi and clears the stored scan flag.
 */
package com.file.manager.listener;

import com.file.manager.activity.JunkCleanActivity;

public class JunkScanListener implements JunkSearchListener {
    final JunkCleanActivity activity;

    public JunkScanListener(JunkCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearchStarted() {
        activity.refreshSizesOnUi();
    }

    @Override
    public void onSearchPath(String path) {
        // runOnUiThread lets the scanner call this from any thread, while the hint text is still
        // changed on the UI thread.
        activity.runOnUiThread(new ScanPathUpdater(this, path));
    }

    @Override
    public void onSearchCompleted() {
        activity.handler.removeCallbacks(activity.progressTicker);
        activity.refreshSizesOnUi();
        // Called off the UI thread, JunkScanDoneUi is only posted here, so it can run after the
        // lines below and replace the button progress and text they set.
        activity.runOnUiThread(new JunkScanDoneUi(this));
        JunkCleanActivity.getJunkList(activity).setScanning(false);
        JunkCleanActivity.getCleanButton(activity).setProgress(
                ScreenUtils.toProgress(JunkCleanActivity.getDisplaySize(activity))
        );
        JunkCleanActivity.getCleanButton(activity).setText(
                "" + (System.currentTimeMillis() - JunkCleanActivity.getScanStartTime(activity))
        );
        PrefUtils.putBoolean(AppConstants.KEY_JUNK_SCAN_FLAG, false);
    }
}
