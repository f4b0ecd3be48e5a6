package com.file.manager.listener;

import com.file.manager.activity.MainActivity;

class RenameCallback implements RenameCallback2 {
    final MainCallback owner;

    RenameCallback(MainCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onRenamed(String oldName, String newName) {
        // After a rename the adapter data is reloaded first, then the view is refreshed.
        MainActivity.getFileAdapter(this.owner.activity).reload();
        MainActivity.getFileAdapter(this.owner.activity).refresh();
    }
}
