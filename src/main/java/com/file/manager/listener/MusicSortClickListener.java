/*
 * On click, hides the select bar's menu, so a tap outside it closes it.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MusicActivity;

/**
 * Tapping outside the select bar's menu closes it.
 */
public class MusicSortClickListener implements View.OnClickListener {
    final MusicActivity activity;

    public MusicSortClickListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void onClick(View view) {
        // Only the menu hides; the selection stays as it is.
        MusicActivity.getSortLayout(this.activity).setVisibility(View.GONE);
    }
}
