/*
 * Opens a file-info dialog for one pager image when its info button is clicked. The item is bound
 * before the dialog is shown through the owning activity's fragment manager.
 */
package com.file.manager.listener;

import android.view.View;

class ImagePageInfoListener implements View.OnClickListener {
    final ImagePagerAdapter owner;
    final ImageItem item;

    ImagePageInfoListener(ImagePagerAdapter adapter, ImageItem item) {
        this.owner = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        FileInfoDialog dialog = new FileInfoDialog();
        dialog.bindItem(item);
        dialog.show(owner.activity.getFragmentManager(), "");
    }
}
