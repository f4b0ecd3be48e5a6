package com.file.manager.listener;

import com.file.manager.activity.MainActivity;

class BrowserRenameCallback implements RenameCallback {
    final MainCallback owner;

    BrowserRenameCallback(MainCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onRenamed(String oldName, String newName) {
        // After a rename the folder is listed again, so the row shows the new name.
        MainActivity.getFileBrowser(this.owner.activity).refreshList();
    }
}
