/*
 * Finishes the nickname screen when the back control is clicked.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.NickNameActivity;

public class NickNameBackListener implements View.OnClickListener {
    final NickNameActivity activity;

    public NickNameBackListener(NickNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
