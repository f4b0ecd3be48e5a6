package com.file.manager.listener;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final ImagePagerAdapter owner;
    final ImageItem item;

    DeleteClickListener(ImagePagerAdapter adapter, ImageItem item) {
        this.owner = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        DeleteConfirmDialog dialog = new DeleteConfirmDialog();
        // Deletion only happens through the confirm callback, which reaches this item and adapter
        // through this listener.
        dialog.configure(new DeleteConfirmListener(this), 1, item.getAuthor());
        dialog.show(owner.activity.getFragmentManager(), "");
    }
}
