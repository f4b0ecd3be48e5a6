package com.file.manager.listener;

import android.view.View;

import java.io.File;

/**
 * A tap on a file row. In multi-select it adds or removes the row. Otherwise a folder opens in the
 * browser, an audio file plays, and any other file opens in the app that views it, or the warning
 * shows.
 */
class FileItemClickListener implements View.OnClickListener {
    final FileAdapter adapter;
    final ListedFile item;

    FileItemClickListener(FileAdapter adapter, ListedFile item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        FileBrowserPage page = adapter.page;
        File file = new File(item.getPath());
        if (page.multiSelect) {
            if (!page.selectedItems.remove(item)) {
                page.selectedItems.add(item);
            }
            adapter.notifyDataSetChanged();
            page.listener.refreshCount();
        } else if (file.isDirectory()) {
            page.currentPath = file.getPath();
            page.refreshList();
        } else if (FileUtils.getFileType(file) == FileUtils.TYPE_AUDIO) {
            page.listener.showDetailById(file.getPath());
        } else if (FileUtils.canOpen(file)) {
            FileUtils.openFile(AppContextHolder.getContext(), file);
        } else {
            page.showWarning();
        }
    }
}
