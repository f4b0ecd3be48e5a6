package com.file.manager.listener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.util.List;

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
                TaskRunner.execute(new PreloadTask(item.getTitle()));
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
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            return width == null || height == null ? null : width + "x" + height;
        } catch (RuntimeException e) {
            return null;
        } finally {
            retriever.release();
        }
    }
}
