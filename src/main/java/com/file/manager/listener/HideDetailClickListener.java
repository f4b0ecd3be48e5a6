/*
 * Hides MainActivity's detail overlay by setting it GONE, so it also stops taking up space in the
 * layout; nothing else changes.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MainActivity;

public class HideDetailClickListener implements View.OnClickListener {
    final MainActivity activity;

    public HideDetailClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.getHideDetailLayout(this.activity).setVisibility(View.GONE);
    }
}
