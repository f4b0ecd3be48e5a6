/*
 * Runs after a delete is confirmed from the image pager. It removes the file at the item's path
 * and drops that path's entry from the shared scan cache. It then rebuilds the pager from that
 * cache and restores the page that ImagePageListener last recorded, falling back to the first
 * page.
 */
package com.file.manager.listener;

import com.file.manager.activity.ImageDetailActivity;

class DeleteConfirmListener implements ConfirmCallback {
    final DeleteClickListener parent;

    DeleteConfirmListener(DeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm() {
        FileOps.delete(parent.item.getTitle());
        // Entries are matched by title, which holds the file path; only the first match is removed
        // before the loop stops.
        for (int i = 0; i < ScanResultCache.getInstance().mediaItems.size(); i++) {
            if (parent.item.getTitle().equals(ScanResultCache.getInstance().mediaItems.get(i).getTitle())) {
                ScanResultCache.getInstance().mediaItems.remove(i);
                break;
            }
        }
        // Setting the adapter again makes the pager rebuild its pages, so the deleted image is no
        // longer shown.
        ImageDetailActivity.getViewPager(parent.owner.activity).setAdapter(
                ImageDetailActivity.getPagerAdapter(parent.owner.activity)
        );
        // The adapter now holds the cache's own list.
        ImageDetailActivity.getPagerAdapter(parent.owner.activity).setItems(ScanResultCache.getInstance().mediaItems);

        // If restoring the saved position throws, page 0 is tried instead; a failure there is
        // swallowed.
        try {
            ImageDetailActivity.getViewPager(parent.owner.activity).setCurrentItem(
                    ImageDetailActivity.getCurrentPosition(parent.owner.activity)
            );
        } catch (Throwable e) {
            try {
                ImageDetailActivity.getViewPager(parent.owner.activity).setCurrentItem(
                        0
                );
            } catch (Throwable ex) {
            }
        }
    }
}
