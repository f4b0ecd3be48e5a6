/*
 * Deletes each listed file once the user confirms and counts the deletes that report success. It
 * shows that count as a toast, then reloads the browser and clears its selection.
 */
package com.file.manager.listener;

import com.file.manager.activity.MainActivity;

import java.util.List;

class DeleteCountCallback implements ConfirmCallback {
    final MainCallback owner;
    final List items;

    DeleteCountCallback(MainCallback owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void onConfirm() {
        int deleted = 0;
        for (int i = 0; i < this.items.size(); i++) {
            if (FileOps.delete(((ListedFile) this.items.get(i)).getPath())) {
                deleted++;
            }
        }
        // For example, three files where one delete fails give a toast for 2.
        MainActivity.getFileBrowser(this.owner.activity).showCountToast(deleted);
        MainActivity.getFileBrowser(this.owner.activity).refreshList();
        MainActivity.getFileBrowser(this.owner.activity).selectedItems.clear();
    }
}
