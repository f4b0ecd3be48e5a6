/*
 * Closes the feedback screen when its view is tapped by finishing the FeedBackActivity passed in.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.FeedBackActivity;

public class FeedBackCloseClickListener implements View.OnClickListener {
    final FeedBackActivity activity;

    public FeedBackCloseClickListener(FeedBackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
