/*
 * Counts the displayed junk size down with a CountDownTimer. Each tick removes a fifteenth of the
 * current value and shows the result with its unit while it stays above 1,048,576. At or below
 * that value, and when the timer finishes, "0.0" is shown with the empty-size unit.
 */
package com.file.manager.listener;

import android.os.CountDownTimer;

import com.file.manager.activity.JunkCleanActivity;

public class JunkSizeCountDown extends CountDownTimer {

    final JunkCleanActivity activity;

    public JunkSizeCountDown(JunkCleanActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        JunkCleanActivity.getTotalSizeText(activity).setText(String.valueOf(0) + "." + String.valueOf(0));
        JunkCleanActivity.getJunkSizeText(activity).setText(AppConstants.EMPTY_SIZE_UNIT);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 1,500,000 becomes 1,400,000, then about 1,306,667. Each drop shrinks with the
        // value, so the final "0.0" comes from the threshold branch or from onFinish.
        JunkCleanActivity.setDisplaySize(
                activity,
                JunkCleanActivity.getDisplaySize(activity) - (JunkCleanActivity.getDisplaySize(activity) / 15)
        );
        if (JunkCleanActivity.getDisplaySize(activity) > 1048576) {
            JunkCleanActivity.getTotalSizeText(activity).setText(
                    "" + ScreenUtils.sizeNumber(JunkCleanActivity.getDisplaySize(activity))
            );
            JunkCleanActivity.getJunkSizeText(activity).setText(
                    ScreenUtils.sizeUnit(JunkCleanActivity.getDisplaySize(activity))
            );
        } else {
            JunkCleanActivity.getTotalSizeText(activity).setText(
                    String.valueOf(0) + "." + String.valueOf(0)
            );
            JunkCleanActivity.getJunkSizeText(activity).setText(AppConstants.EMPTY_SIZE_UNIT);
        }
    }
}
