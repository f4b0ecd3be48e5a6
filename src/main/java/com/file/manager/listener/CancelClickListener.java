package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MainActivity;

public class CancelClickListener implements View.OnClickListener {
    final MainActivity activity;

    public CancelClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // Cancels the current operation in the activity, then closes the menu overlay.
        MainActivity.cancelOperation(this.activity);
        MainActivity.getMenuLayout(this.activity).setVisibility(View.GONE);
    }
}
