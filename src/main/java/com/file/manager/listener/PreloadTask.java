package com.file.manager.listener;

import android.graphics.Bitmap;

/**
 * Loads one image's thumbnail into the bitmap cache.
 */
class PreloadTask implements Runnable {
    final String path;

    PreloadTask(String path) {
        this.path = path;
    }

    @Override
    public void run() {
        Bitmap bitmap = ThumbnailLoader.load(path);
        BitmapCache.getInstance().putBitmap(path, bitmap);
    }
}
