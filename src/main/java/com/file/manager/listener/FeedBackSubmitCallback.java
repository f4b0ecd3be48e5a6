/*
 * On a successful send, posts message 0 to the activity's handler so FeedBackHandler shows the
 * success toast and closes the screen.
 */
package com.file.manager.listener;

import com.file.manager.activity.FeedBackActivity;

class FeedBackSubmitCallback extends FeedbackCallback {
    final FeedBackSubmitTask task;

    FeedBackSubmitCallback(FeedBackSubmitTask feedBackSubmitTask) {
        this.task = feedBackSubmitTask;
    }

    @Override
    public void onSuccess() {
        FeedBackActivity.getHandler(this.task.activity).sendEmptyMessage(0);
    }
}
