/*
 * Switches MainActivity to its file tab through selectTab; it changes no sort order itself.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MainActivity;

public class SortByClickListener implements View.OnClickListener {
    final MainActivity activity;

    public SortByClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.selectTab(this.activity, MainActivity.getFileTab(this.activity));
    }
}
