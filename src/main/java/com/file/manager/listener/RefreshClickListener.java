package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MainActivity;

public class RefreshClickListener implements View.OnClickListener {
    final MainActivity activity;

    public RefreshClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // Switches back to the first page before the search dialog opens.
        MainActivity.selectTab(this.activity, MainActivity.getHomeTab(this.activity));
        MainActivity.openSearchDialog(this.activity);
    }
}
