package com.file.manager.listener;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.IOException;

/**
 * Replacement for the video player library: it plays one file full screen with the platform's
 * MediaPlayer, on a SurfaceView sized to the video's width and height, with its title on top.
 */
public class VideoPlayer implements SurfaceHolder.Callback {
    public static int width;
    public static int height;
    static VideoPlayer current;
    /** The player of the file on screen; release leaves it here so that resume can play it again. */
    static VideoPlayer shown;

    private final String path;
    MediaPlayer mediaPlayer = new MediaPlayer();
    private final SurfaceView surfaceView;
    private SurfaceHolder surface;
    private boolean stopped;

    private VideoPlayer(Activity activity, String path, int videoWidth, int videoHeight, String title) {
        this.path = path;
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(activity);
        if (videoWidth > 0 && videoHeight > 0) {
            surfaceView.getHolder().setFixedSize(videoWidth, videoHeight);
        }
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextColor(Color.WHITE);
        root.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        activity.setContentView(root);
        surfaceView.getHolder().addCallback(this);
    }

    public static VideoPlayer create(Activity activity, Class<?> service, String path, int videoWidth,
                                     int videoHeight, String title) {
        current = new VideoPlayer(activity, path, videoWidth, videoHeight, title);
        shown = current;
        return current;
    }

    /**
     * Stops and releases the player in use, if any.
     */
    public static void reset() {
        if (current != null) {
            current.stop();
            current = null;
        }
    }

    public void start() {
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException | RuntimeException e) {
            PlayerService.listener.onStop2();
        }
    }

    public void stop() {
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            // never started, or released already
        }
        mediaPlayer.release();
        stopped = true;
    }

    /**
     * Brings a stopped or released player back: a new player for the same file, prepared and
     * playing.
     */
    void resume() {
        if (!stopped) {
            return;
        }
        stopped = false;
        mediaPlayer = new MediaPlayer();
        current = this;
        if (surface != null) {
            mediaPlayer.setDisplay(surface);
        }
        start();
    }

    /**
     * Back stops the video and closes its screen.
     */
    public void handleBack() {
        stop();
        PlayerService.listener.onStop2();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder;
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surface = null;
    }
}
