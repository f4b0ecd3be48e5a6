/*
 * Turns file browser events into MainActivity UI: the title count, selection mode, the info and
 * player dialogs, rename and delete confirmation. Delete confirmation hands the list to
 * DeleteCountCallback, which keeps this object in order to reach the activity.
 */
package com.file.manager.listener;

import com.file.manager.activity.MainActivity;
import com.file.manager.classification.explore.R;

import java.util.List;

public class MainCallback implements FileActionListener {
    final MainActivity activity;

    public MainCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void refreshCount() {
        // The title is the selection size followed by the io string; for example, 3 selected gives
        // "3" plus that string.
        MainActivity.getTitleText(this.activity).setText(MainActivity.getFileBrowser(this.activity).selectedItems.size() + this.activity.getString(R.string.io));
    }

    @Override
    public void onClear() {
        MainActivity.enterSelectionMode(this.activity);
    }

    @Override
    public void showDetail(ListedFile item) {
        // A null item is ignored without any message.
        if (item != null) {
            FileInfoDialog dialog = new FileInfoDialog();
            dialog.bindItem(item);
            dialog.show(this.activity.getFragmentManager(), "");
        }
    }

    @Override
    public void showDetailById(String title) {
        // Linear search of the cached audio items by title. Only the first match opens a player,
        // and no match does nothing.
        for (int i = 0; i < ScanResultCache.getInstance().audioItems.size(); i++) {
            if (title.equals(ScanResultCache.getInstance().audioItems.get(i).getTitle())) {
                MediaPlayerDialog mediaDialog = new MediaPlayerDialog();
                mediaDialog.setItem(ScanResultCache.getInstance().audioItems.get(i));
                mediaDialog.show(this.activity.getFragmentManager(), "");
                return;
            }
        }
    }

    @Override
    public void showRename(String name, String tag) {
        InputDialogFragment fragment = new InputDialogFragment();
        fragment.setValues(name, tag);
        // BrowserRenameCallback receives this object so the rename result can reach the activity.
        fragment.setCallback(new BrowserRenameCallback(this));
        fragment.show(this.activity.getFragmentManager(), "");
    }

    @Override
    public void confirmDelete(List<ListedFile> items) {
        // A null or empty list shows no dialog. The first item's name is passed along with the
        // count.
        if (items != null && items.size() != 0) {
            DeleteConfirmDialog deleteDialog = new DeleteConfirmDialog();
            deleteDialog.configure(new DeleteCountCallback(this, items), items.size(), items.get(0).getName());
            deleteDialog.show(this.activity.getFragmentManager(), "");
        }
    }
}
