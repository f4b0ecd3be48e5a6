/*
 * Process-wide singleton memory cache of bitmaps, keyed by a hash of the file path and sized in
 * bytes through BitmapLruCache. Least recently used bitmaps are evicted once the total passes one
 * eighth of the maximum heap.
 */
package com.file.manager.listener;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;

public class BitmapCache
{
    private LruCache<String, Bitmap> memoryCache;
    private final int maxMemory = (int) Runtime.getRuntime().maxMemory();
    /**
     * Example: a 256 MB heap limit gives a 32 MB cache budget.
     */
    private final int cacheSize = maxMemory / 8;
    private static BitmapCache instance;

    /**
     * Creates the single instance on the first call.
     */
    public static BitmapCache getInstance()
    {
        if (instance == null)
        {
            instance = new BitmapCache();
        }

        return instance;
    }

    private BitmapCache()
    {
        memoryCache = new BitmapLruCache(this, cacheSize);
    }

    public Bitmap getBitmap(String path)
    {
        Bitmap bmp = null;
        // A null or empty path returns null, the same as a cache miss.
        if (!TextUtils.isEmpty(path))
        {
            String pathCode = HashUtil.hash(path);
            bmp = memoryCache.get(pathCode);
        }
        return bmp;
    }

    public void putBitmap(String path, Bitmap bitmap)
    {
        if (!TextUtils.isEmpty(path) && bitmap != null)
        {
            String pathCode = HashUtil.hash(path);
            memoryCache.put(pathCode, bitmap);
        }
    }
}
