/*
 * Starts a feedback submission when its view is tapped by calling the activity's submit routine;
 * it holds no state beyond the activity.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.FeedBackActivity;

public class FeedBackRequestClickListener implements View.OnClickListener {
    final FeedBackActivity activity;

    public FeedBackRequestClickListener(FeedBackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public void onClick(View view) {
        FeedBackActivity.callSubmitFeedback(this.activity);
    }
}
