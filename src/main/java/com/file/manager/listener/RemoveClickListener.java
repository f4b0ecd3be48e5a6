/*
 * Selects every item in MainActivity's file browser, shows the new count in the title and hides
 * the detail overlay.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MainActivity;
import com.file.manager.classification.explore.R;

public class RemoveClickListener implements View.OnClickListener {
    final MainActivity activity;

    public RemoveClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.getFileBrowser(this.activity).selectAll();
        // For example, 12 items give "12" followed by the io string.
        MainActivity.getTitleText(this.activity).setText(MainActivity.getFileBrowser(this.activity).selectedItems.size() + this.activity.getString(R.string.io));
        MainActivity.getHideDetailLayout(this.activity).setVisibility(View.GONE);
    }
}
