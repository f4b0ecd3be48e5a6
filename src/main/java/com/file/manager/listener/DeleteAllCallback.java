/*
 * Deletes every file in a given list once the user confirms, then resets MainActivity's file
 * browser: the selection is cleared, the list is reloaded and the title count is redrawn.
 */
package com.file.manager.listener;

import com.file.manager.activity.MainActivity;
import com.file.manager.classification.explore.R;

import java.util.List;

public class DeleteAllCallback implements ConfirmCallback {
    final MainActivity activity;
    /**
     * Raw list: each element is cast to ListedFile during deletion, so an element of any other
     * type throws ClassCastException.
     */
    final List files;

    public DeleteAllCallback(MainActivity mainActivity, List list) {
        this.activity = mainActivity;
        this.files = list;
    }

    @Override
    public void onConfirm() {
        for (int i = 0; i < this.files.size(); i++) {
            // The result of each delete is not checked.
            FileOps.delete(((ListedFile) this.files.get(i)).getPath());
        }
        MainActivity.getFileBrowser(this.activity).selectedItems.clear();
        MainActivity.getFileBrowser(this.activity).refreshList();
        // The selection was just cleared, so the title reads 0 followed by the io string.
        MainActivity.getTitleText(this.activity).setText(MainActivity.getFileBrowser(this.activity).selectedItems.size() + this.activity.getString(R.string.io));
    }
}
