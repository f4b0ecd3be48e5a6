/*
 * Moves from the junk-clean screen to its result screen. It passes the selected size split into a
 * number and a unit, plus a result flag set to false.
 */
package com.file.manager.listener;

import android.content.Intent;

import com.file.manager.activity.JunkCleanActivity;
import com.file.manager.activity.JunkCleanResultActivity;

public class JunkResultNavigator implements Runnable {

    final JunkCleanActivity activity;

    public JunkResultNavigator(JunkCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, JunkCleanResultActivity.class);
        intent.putExtra(
                AppConstants.EXTRA_CLEANED_SIZE,
                ScreenUtils.sizeNumber(JunkCleanActivity.getSelectedSize(activity))
        );
        intent.putExtra(
                AppConstants.EXTRA_CLEANED_UNIT,
                ScreenUtils.sizeUnit(JunkCleanActivity.getSelectedSize(activity))
        );
        intent.putExtra(AppConstants.EXTRA_RESULT_FLAG, false);
        activity.startActivity(intent);
        // Zero animation resources turn off the transition, and finishing removes the clean screen
        // from the back stack.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}
