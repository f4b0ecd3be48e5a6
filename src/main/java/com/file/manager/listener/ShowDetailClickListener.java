/*
 * Opens a file info dialog for the single selected browser item and then hides the detail overlay.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MainActivity;

public class ShowDetailClickListener implements View.OnClickListener {
    final MainActivity activity;

    public ShowDetailClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // With zero or several items selected the dialog is skipped, but the overlay below is
        // hidden either way.
        if (MainActivity.getFileBrowser(this.activity).selectedItems.size() == 1) {
            FileInfoDialog dialog = new FileInfoDialog();
            dialog.bindItem(MainActivity.getFileBrowser(this.activity).selectedItems.get(0));
            dialog.show(this.activity.getFragmentManager(), "");
        }
        MainActivity.getHideDetailLayout(this.activity).setVisibility(View.GONE);
    }
}
