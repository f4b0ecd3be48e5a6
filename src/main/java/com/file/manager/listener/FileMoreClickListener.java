package com.file.manager.listener;

import android.view.View;

/**
 * The more button of a file row: the row's item becomes the menu's item and the menu opens beside
 * the row.
 */
class FileMoreClickListener implements View.OnClickListener {
    final FileAdapter adapter;
    final ListedFile item;
    final DocViewHolder holder;

    FileMoreClickListener(FileAdapter adapter, ListedFile item, DocViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.page.selectedItem = item;
        adapter.page.showActionMenu(adapter.page.fileLayoutManager.getDecoratedTop(holder.itemView));
    }
}
