/*
 * Runnable queued by ImageGridAdapter that decodes one image's thumbnail and stores it in
 * BitmapCache under the image's title, the key the adapter checks before using Picasso; a null
 * result caches nothing.
 */
package com.file.manager.listener;

import android.graphics.Bitmap;

class ThumbnailCacheTask implements Runnable {
    final ImageGridAdapter adapter;
    final ImageItem item;

    ThumbnailCacheTask(ImageGridAdapter imageGridAdapter, ImageItem imageItem) {
        this.adapter = imageGridAdapter;
        this.item = imageItem;
    }

    @Override
    public void run() {
        Bitmap load = ThumbnailLoader.load(this.item.getTitle());
        if (load != null) {
            BitmapCache.getInstance().putBitmap(this.item.getTitle(), load);
        }
    }
}
