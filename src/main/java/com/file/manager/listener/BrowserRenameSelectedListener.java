/*
 * Opens a rename dialog for the single selected file in MainActivity's file browser, then hides
 * the detail overlay. With zero or several items selected, no dialog opens, but the overlay is
 * still hidden.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MainActivity;

public class BrowserRenameSelectedListener implements View.OnClickListener {
    final MainActivity activity;

    public BrowserRenameSelectedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        if (MainActivity.getFileBrowser(this.activity).selectedItems.size() == 1) {
            InputDialogFragment fragment = new InputDialogFragment();
            // The selected item's path and name seed the dialog. This runs only with exactly one
            // item selected.
            fragment.setValues(MainActivity.getFileBrowser(this.activity).selectedItems.get(0).getPath(), MainActivity.getFileBrowser(this.activity).selectedItems.get(0).getName());
            // Once the rename is done, RenameClickCallback reloads the browser list through this
            // listener's activity.
            fragment.setCallback(new RenameClickCallback(this));
            fragment.show(this.activity.getFragmentManager(), "");
        }
        MainActivity.getHideDetailLayout(this.activity).setVisibility(View.GONE);
    }
}
