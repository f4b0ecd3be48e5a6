/*
 * Receives the outcome of a feedback submission as a message: what 0 is the success path and 1 the
 * failure path, each showing its own string as a toast and finishing the activity. Any other code
 * is ignored.
 */
package com.file.manager.listener;

import android.os.Handler;
import android.os.Message;

import com.file.manager.activity.FeedBackActivity;
import com.file.manager.classification.explore.R;

public class FeedBackHandler extends Handler {
    final FeedBackActivity activity;

    public FeedBackHandler(FeedBackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 0) {
            this.activity.finish();
            FeedBackActivity.callShowToast(this.activity, this.activity.getResources().getString(R.string.iw));
        } else if (message.what == 1) {
            FeedBackActivity.callShowToast(this.activity, this.activity.getResources().getString(R.string.iv));
            this.activity.finish();
        }
    }
}
