/*
 * Hands the file browser's current selection list to MainActivity's confirmDelete routine, which
 * decides what to show for it.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MainActivity;

public class ShowSelectedClickListener implements View.OnClickListener {
    final MainActivity activity;

    public ShowSelectedClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.confirmDelete(this.activity, MainActivity.getFileBrowser(this.activity).selectedItems);
    }
}
