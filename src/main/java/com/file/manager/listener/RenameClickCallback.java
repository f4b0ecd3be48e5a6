package com.file.manager.listener;

import com.file.manager.activity.MainActivity;

class RenameClickCallback implements RenameCallback2 {
    final RenameClickListener2 owner;

    RenameClickCallback(RenameClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onRenamed(String oldName, String newName) {
        // Only refreshes. Unlike the rename path in MainCallback, the adapter is not reloaded
        // first.
        MainActivity.getFileBrowser(this.owner.activity).refreshList();
    }
}
