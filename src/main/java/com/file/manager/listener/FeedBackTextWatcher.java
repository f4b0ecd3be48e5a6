/*
 * Keeps the feedback content field within 400 characters and shows how many remain. After each
 * edit it stores 400 minus the new length through setSelectedType, then either cuts longer text or
 * writes the remaining count and a label into the hint view.
 */
package com.file.manager.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.file.manager.activity.FeedBackActivity;
import com.file.manager.classification.explore.R;

public class FeedBackTextWatcher implements TextWatcher {
    final FeedBackActivity activity;

    public FeedBackTextWatcher(FeedBackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Editable des = FeedBackActivity.getContentInput(this.activity).getText();
        int length = des.length();
        FeedBackActivity.setSelectedType(this.activity, 400 - editable.length());
        // Text over the limit is cut to its first 400 characters and the hint is left alone on
        // this pass; e.g. 405 characters store -5 and are cut to 400.
        if (length > 400) {
            FeedBackActivity.getContentInput(this.activity).setText(des.toString().substring(0, 400));
            return;
        }
        FeedBackActivity.getHintText(this.activity).setText(FeedBackActivity.getSelectedType(this.activity) + " " + this.activity.getResources().getString(R.string.ip));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
