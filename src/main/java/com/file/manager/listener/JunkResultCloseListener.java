/*
 * Finishes JunkCleanResultActivity, which closes the result screen and returns to whatever
 * activity lies beneath it on the back stack.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.JunkCleanResultActivity;

public class JunkResultCloseListener implements View.OnClickListener {
    final JunkCleanResultActivity activity;

    public JunkResultCloseListener(JunkCleanResultActivity junkCleanResultActivity) {
        this.activity = junkCleanResultActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
