/*
 * LruCache that measures each entry by its bitmap's byte count, so the maximum size passed in is
 * in bytes.
 */
package com.file.manager.listener;

import android.graphics.Bitmap;
import android.util.LruCache;

class BitmapLruCache extends LruCache {

    final BitmapCache bitmapCache;

    BitmapLruCache(BitmapCache bitmapCache, int maxSize) {
        super(maxSize);
        this.bitmapCache = bitmapCache;
    }

    protected int computeSize(String s, Bitmap bitmap) {
        return bitmap.getByteCount();
    }

    @Override
    protected int sizeOf(Object obj, Object obj1) {
        return computeSize((String) obj, (Bitmap) obj1);
    }
}
