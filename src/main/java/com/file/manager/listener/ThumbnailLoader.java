package com.file.manager.listener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Small bitmaps of images and videos for the grids, and the size of a video.
 */
public class ThumbnailLoader {
    private static final int SIZE_DP = 60;

    /**
     * The image scaled down to about the thumbnail size; null when it can't be decoded.
     */
    public static Bitmap load(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int target = ScreenUtils.dpToPx(SIZE_DP);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= target && options.outHeight / (sample * 2) >= target) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Loads into the bitmap cache, off the main thread, each image it does not hold yet.
     */
    public static void preload(List<ImageItem> items) {
        for (ImageItem item : items) {
            if (BitmapCache.getInstance().getBitmap(item.getTitle()) == null) {
                TaskRunner.execute(new ThumbnailCacheTask(null, item));
            }
        }
    }

    /**
     * A frame of the video, or null.
     */
    public static Bitmap loadThumbnail(ImageItem item) {
        return ThumbnailUtils.createVideoThumbnail(item.getTitle(), MediaStore.Images.Thumbnails.MINI_KIND);
    }

    /**
     * The video's size as "WxH"; null when the file gives none.
     */
    public static String extractResolution(String path) {
        String[] size = metadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH,
                MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        return size[0] == null || size[1] == null ? null : size[0] + "x" + size[1];
    }

    /**
     * The length of a video as m:ss, or an empty label when the file gives none.
     */
    static String extractDuration(String path) {
        String ms = metadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION)[0];
        if (ms == null) {
            return "";
        }
        long seconds = Long.parseLong(ms) / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The values the file gives for the keys; nulls when it can't be read.
     */
    private static String[] metadata(String path, int... keys) {
        String[] values = new String[keys.length];
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            for (int i = 0; i < keys.length; i++) {
                values[i] = retriever.extractMetadata(keys[i]);
            }
        } catch (RuntimeException e) {
            // not a media file the platform can read: no values
        }
        try {
            retriever.release();
        } catch (IOException e) {
            // released as far as the platform could
        }
        return values;
    }
}
