/*
 * Click handler that ends the hosting AppActivity by calling finish on the stored activity; the
 * clicked view is ignored.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.AppActivity;

/**
 * Finishes the activity on click.
 */
public class FinishActivityListener implements View.OnClickListener {

    final AppActivity activity;

    public FinishActivityListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
