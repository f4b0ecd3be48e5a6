/*
 * Runnable that sends the feedback form: it reads the trimmed content and email fields from the
 * activity, builds a request and passes it to FeedbackClient with a callback for success.
 */
package com.file.manager.listener;

import android.text.TextUtils;

import com.file.manager.activity.FeedBackActivity;

public class FeedBackSubmitTask implements Runnable {
    final FeedBackActivity activity;

    public FeedBackSubmitTask(FeedBackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public void run() {
        // Nothing is sent when the content field is absent or blank after trimming, so
        // whitespace-only text counts as empty.
        if (FeedBackActivity.getContentInput(this.activity) != null && !TextUtils.isEmpty(FeedBackActivity.getContentInput(this.activity).getText().toString().trim())) {
            try {
                FeedbackClient.send(this.activity, "https://feedback.example/apps/feedback", new FeedbackRequestBuilder().setAppId("").setContent(FeedBackActivity.getContentInput(this.activity).getText().toString().trim()).setContact(FeedBackActivity.getEmailInput(this.activity).getText().toString().trim()).build(), new FeedBackSubmitCallback(this));
            } catch (Exception e) {
                FeedBackActivity.getHandler(this.activity).sendEmptyMessage(1);
                e.printStackTrace();
            }
        }
    }
}
