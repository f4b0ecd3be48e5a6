/*
 * Eases JunkCleanActivity's progress value toward a target that grows as scanner groups finish,
 * and draws it on the clean button. The runnable reposts itself every 50 ms and stops only once
 * the value is at least 100.
 */
package com.file.manager.listener;

import com.file.manager.activity.JunkCleanActivity;

public class ProgressAnimator implements Runnable {
    final JunkCleanActivity activity;

    public ProgressAnimator(JunkCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Each scanned group raises the target percentage
        int i = 60;
        // The base is 60, and scanned groups 0 to 4 add 5, 10, 10, 10 and 5, so all five give 100;
        // groups past index 4 add nothing.
        for (int i2 = 0; i2 < JunkCleanActivity.getScanner(this.activity).getGroups().size(); i2++) {
            if (JunkCleanActivity.getScanner(this.activity).getGroups().get(i2).isScanned()) {
                switch (i2) {
                    case 0:
                        i += 5;
                        break;
                    case 1:
                        i += 10;
                        break;
                    case 2:
                        i += 10;
                        break;
                    case 3:
                        i += 10;
                        break;
                    case 4:
                        i += 5;
                        break;
                    default:
                        break;
                }
            }
        }
        if (this.activity.progressValue >= 100.0f) {
            return;
        }
        // Move the shown progress a twentieth of the way towards the target
        if (this.activity.progressValue < ((float) i)) {
            // For example, with target 75 from 60: 60 + 15/20 = 60.75, then 60.75 + 14.25/20 =
            // 61.46, closing in without overshooting.
            this.activity.progressValue += ((float) (i - this.activity.progressValue)) / 20.0f;
        } else {
            // At or above the target, the value is set to the target exactly.
            this.activity.progressValue = (float) i;
        }
        JunkCleanActivity.getCleanButton(this.activity).setProgress((int) this.activity.progressValue);
        // The value is cast to int, so 61.46 shows as 61.
        JunkCleanActivity.getCleanButton(this.activity).setText(AppConstants.PROGRESS_TEXT_PREFIX + ((int) this.activity.progressValue) + "%");
        this.activity.handler.postDelayed(this, 50);
    }
}
