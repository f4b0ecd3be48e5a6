/*
 * Animates the size figures on the junk-clean screen while a scan runs. Each run raises the target
 * total to at least 10,240,000. It then moves the displayed total a hundredth of the remaining gap
 * toward that target and writes the number and unit into the two text views. Finally it posts the
 * activity's progressTicker again 10 ms later. The loop ends when the scanner reports it is no
 * longer scanning, or when JunkScanListener removes the posted callback.
 */
package com.file.manager.listener;

import com.file.manager.activity.JunkCleanActivity;

public class JunkProgressTicker implements Runnable {

    final JunkCleanActivity activity;

    public JunkProgressTicker(JunkCleanActivity activity) {
        this.activity = activity;
    }

    // While scanning, moves the shown size a step toward the target and reschedules itself.
    @Override
    public void run() {
        if (JunkCleanActivity.getScanner(activity).isScanning()) {
            if (JunkCleanActivity.getTotalSize(activity) < 10240000) {
                JunkCleanActivity.setTotalSize(activity, 10240000);
            }
            if (JunkCleanActivity.getTotalSize(activity) > 1024000) {
                // Example: a target of 10,240,000 with 0 displayed gives a step of 102,400. The
                // next step is (10,240,000 − 102,400) / 100 = 101,376, so the figure slows as it
                // nears the target.
                if (JunkCleanActivity.getDisplayedTotal(activity) < JunkCleanActivity.getTotalSize(activity)) {
                    JunkCleanActivity.setAnimatedSize(
                            activity,
                            (JunkCleanActivity.getTotalSize(activity) - JunkCleanActivity.getDisplayedTotal(activity)) / 100
                    );
                    JunkCleanActivity.setDisplayedTotal(
                            activity,
                            JunkCleanActivity.getDisplayedTotal(activity) + JunkCleanActivity.getAnimatedSize(activity)
                    );
                    if (JunkCleanActivity.getDisplayedTotal(activity) > 1024000) {
                        JunkCleanActivity.getTotalSizeText(activity).setText(
                                "" + ScreenUtils.sizeNumber(JunkCleanActivity.getDisplayedTotal(activity))
                        );
                        JunkCleanActivity.getJunkSizeText(activity).setText(
                                ScreenUtils.sizeUnit(JunkCleanActivity.getDisplayedTotal(activity))
                        );
                    } else {
                        // Below the threshold, the digits after "0." are displayed × 100 / 1000 /
                        // 1024; for 512,000 that comes to 50.
                        JunkCleanActivity.getTotalSizeText(activity).setText(
                                "0." + ((JunkCleanActivity.getDisplayedTotal(activity) * 100) / 1000) / 1024
                        );
                        JunkCleanActivity.getJunkSizeText(activity).setText(
                                AppConstants.SMALL_SIZE_UNIT
                        );
                    }
                } else {
                    // Once the displayed total has caught up, the target itself is shown.
                    JunkCleanActivity.getTotalSizeText(activity).setText(
                            "" + ScreenUtils.sizeNumber(JunkCleanActivity.getTotalSize(activity))
                    );
                    JunkCleanActivity.getJunkSizeText(activity).setText(
                            ScreenUtils.sizeUnit(JunkCleanActivity.getTotalSize(activity))
                    );
                }
            } else {
                JunkCleanActivity.setDisplayedTotal(activity, JunkCleanActivity.getTotalSize(activity));
                JunkCleanActivity.getTotalSizeText(activity).setText(
                        "0." + ((JunkCleanActivity.getDisplayedTotal(activity) * 100) / 1000) / 1024
                );
                JunkCleanActivity.getJunkSizeText(activity).setText(
                        AppConstants.SMALL_SIZE_UNIT
                );
            }
            // This reposts the activity's field rather than this object, so a removeCallbacks on
            // that field is what stops the loop.
            activity.handler.postDelayed(activity.progressTicker, 10);
        }
    }
}
