/*
 * Closes the junk-clean screen when its close view is clicked. It only finishes the activity and
 * does no other cleanup here.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.JunkCleanActivity;

public class JunkCleanCloseListener implements View.OnClickListener {

    final JunkCleanActivity activity;

    public JunkCleanCloseListener(JunkCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
