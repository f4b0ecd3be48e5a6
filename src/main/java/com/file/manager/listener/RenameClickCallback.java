/*
 * After a rename, reloads the browser list of the activity reached through the owning
 * BrowserRenameSelectedListener. Both arguments are ignored.
 */
package com.file.manager.listener;

import com.file.manager.activity.MainActivity;

class RenameClickCallback implements RenameCallback {
    final BrowserRenameSelectedListener owner;

    RenameClickCallback(BrowserRenameSelectedListener owner) {
        this.owner = owner;
    }

    @Override
    public void onRenamed(String oldName, String newName) {
        MainActivity.getFileBrowser(this.owner.activity).refreshList();
    }
}
