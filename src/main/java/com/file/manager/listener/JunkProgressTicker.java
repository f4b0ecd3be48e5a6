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
        if (JunkCleanActivity.scanResult(activity).isScanning()) {
            // While scanning, a target under 10,240,000 is raised to that floor.
            if (JunkCleanActivity.targetSize(activity) < 10240000) {
                JunkCleanActivity.setTargetSize(activity, 10240000);
            }
            if (JunkCleanActivity.targetSize(activity) > 1024000) {
                // Once the current size reaches the target, the target is shown instead.
                if (JunkCleanActivity.currentSize(activity) < JunkCleanActivity.targetSize(activity)) {
                    // Each tick closes 1/100 of the gap. For example, a target of 10,240,000 and a
                    // current size of 0 give a step of 102,400.
                    JunkCleanActivity.setStep(
                            activity,
                            (JunkCleanActivity.targetSize(activity) - JunkCleanActivity.currentSize(activity)) / 100
                    );
                    JunkCleanActivity.setCurrentSize(
                            activity,
                            JunkCleanActivity.currentSize(activity) + JunkCleanActivity.step(activity)
                    );
                    if (JunkCleanActivity.currentSize(activity) > 1024000) {
                        JunkCleanActivity.sizeView(activity).setText(
                                "" + ScreenUtils.sizeNumber(JunkCleanActivity.currentSize(activity))
                        );
                        JunkCleanActivity.unitView(activity).setText(
                                ScreenUtils.sizeUnit(JunkCleanActivity.currentSize(activity))
                        );
                    } else {
                        // Sizes at or below 1,024,000 are shown as a fraction. For example,
                        // 512,000 gives (51,200,000 / 1000) / 1024 = 50, shown as 0.50.
                        JunkCleanActivity.sizeView(activity).setText(
                                "0." + ((JunkCleanActivity.currentSize(activity) * 100) / 1000) / 1024
                        );
                        JunkCleanActivity.unitView(activity).setText(
                                AppConstants.SMALL_SIZE_UNIT
                        );
                    }
                } else {
                    JunkCleanActivity.sizeView(activity).setText(
                            "" + ScreenUtils.sizeNumber(JunkCleanActivity.targetSize(activity))
                    );
                    JunkCleanActivity.unitView(activity).setText(
                            ScreenUtils.sizeUnit(JunkCleanActivity.targetSize(activity))
                    );
                }
            } else {
                JunkCleanActivity.setCurrentSize(activity, JunkCleanActivity.targetSize(activity));
                JunkCleanActivity.sizeView(activity).setText(
                        "0." + ((JunkCleanActivity.currentSize(activity) * 100) / 1000) / 1024
                );
                JunkCleanActivity.unitView(activity).setText(
                        AppConstants.SMALL_SIZE_UNIT
                );
            }
            // The ticker reschedules every 10 ms. It stops once the scan is no longer running or
            // the callback is removed.
            activity.handler.postDelayed(activity.progressTicker, 10);
        }
    }
}
