package com.file.manager.listener;

import android.os.CountDownTimer;

import com.file.manager.activity.JunkCleanActivity;

/**
 * Animates the remaining size down on each tick, and onFinish always ends the display at 0.0.
 */
public class JunkSizeCountDown extends CountDownTimer {

    final JunkCleanActivity activity;

    public JunkSizeCountDown(JunkCleanActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        JunkCleanActivity.sizeView(activity).setText(String.valueOf(0) + "." + String.valueOf(0));
        JunkCleanActivity.unitView(activity).setText(AppConstants.EMPTY_SIZE_UNIT);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each tick removes one fifteenth of what remains, so 15,000,000 becomes 14,000,000.
        JunkCleanActivity.setRemainingSize(
                activity,
                JunkCleanActivity.remainingSize(activity) - (JunkCleanActivity.remainingSize(activity) / 15)
        );
        // At or below 1,048,576, the display shows 0.0 with the empty unit, as onFinish does.
        if (JunkCleanActivity.remainingSize(activity) > 1048576) {
            JunkCleanActivity.sizeView(activity).setText(
                    "" + ScreenUtils.sizeNumber(JunkCleanActivity.remainingSize(activity))
            );
            JunkCleanActivity.unitView(activity).setText(
                    ScreenUtils.sizeUnit(JunkCleanActivity.remainingSize(activity))
            );
        } else {
            JunkCleanActivity.sizeView(activity).setText(
                    String.valueOf(0) + "." + String.valueOf(0)
            );
            JunkCleanActivity.unitView(activity).setText(AppConstants.EMPTY_SIZE_UNIT);
        }
    }
}
