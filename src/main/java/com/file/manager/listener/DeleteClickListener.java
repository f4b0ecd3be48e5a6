package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.AppActivity;

/**
 * Two delete buttons. On the apps screen it uninstalls the single selected app of the first page,
 * then hides its menu. On an image page it asks first, and the confirm callback deletes the image
 * and updates the pager.
 */
public class DeleteClickListener implements View.OnClickListener {

    final AppActivity activity;
    final ImagePagerAdapter owner;
    final ImageItem item;

    public DeleteClickListener(AppActivity activity) {
        this.activity = activity;
        this.owner = null;
        this.item = null;
    }

    DeleteClickListener(ImagePagerAdapter adapter, ImageItem item) {
        this.activity = null;
        this.owner = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (owner != null) {
            DeleteConfirmDialog dialog = new DeleteConfirmDialog();
            // Deletion only happens through the confirm callback, which reaches this item and
            // adapter through this listener.
            dialog.configure(new DeleteConfirmListener(this), 1, item.getAuthor());
            dialog.show(owner.activity.getFragmentManager(), "");
            return;
        }
        if (AppActivity.getAppPage(activity).selectedItems.size() == 1) {
            AppUtils.uninstall(AppActivity.getAppPage(activity).selectedItems.get(0).path);
        }
        AppActivity.getSelectBar(activity).setVisibility(View.GONE);
    }

}
