/*
 * Job that ImageSelectAdapter hands to TaskRunner to load one path's thumbnail into BitmapCache. A
 * null result leaves the cache unchanged, so the next bind of that path misses again and schedules
 * another attempt.
 */
package com.file.manager.listener;

import android.graphics.Bitmap;

class SelectThumbnailCacheTask implements Runnable {
    final ImageSelectAdapter adapter;
    final ImageItem item;

    SelectThumbnailCacheTask(ImageSelectAdapter adapter, ImageItem article) {
        this.adapter = adapter;
        this.item = article;
    }

    @Override
    public void run() {
        Bitmap bitmap = ThumbnailLoader.load(item.getTitle());
        if (bitmap != null) {
            BitmapCache.getInstance().putBitmap(item.getTitle(), bitmap);
        }
    }
}
