package com.file.manager.listener;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the native part of android-gif-drawable, which is built only for Android: under
 * Robolectric (the host here) a GifInfoHandle decodes the GIF's first frame with the platform's
 * BitmapFactory and shows it as a still image. Enabled in robolectric.properties.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    private Bitmap frame;

    @Implementation
    protected static void __staticInitializer__() {
        // no native library to load
    }

    @Implementation
    protected void __constructor__(AssetFileDescriptor descriptor) throws IOException {
        try (InputStream in = descriptor.createInputStream()) {
            frame = BitmapFactory.decodeStream(in);
        }
    }

    @Implementation
    protected int getWidth() {
        return frame.getWidth();
    }

    @Implementation
    protected int getHeight() {
        return frame.getHeight();
    }

    @Implementation
    protected int getNumberOfFrames() {
        return 1;
    }

    /**
     * Draws the frame into the drawable's buffer; -1: there is no next frame.
     */
    @Implementation
    protected long renderFrame(Bitmap buffer) {
        new Canvas(buffer).drawBitmap(frame, 0, 0, null);
        return -1;
    }
}
