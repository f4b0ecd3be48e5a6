package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.JunkCleanResultActivity;

public class FinishClickListener2 implements View.OnClickListener {
    final JunkCleanResultActivity activity;

    public FinishClickListener2(JunkCleanResultActivity junkCleanResultActivity) {
        this.activity = junkCleanResultActivity;
    }

    @Override
    public void onClick(View view) {
        // Finishing the activity closes the result screen and returns to the one beneath it.
        this.activity.finish();
    }
}
