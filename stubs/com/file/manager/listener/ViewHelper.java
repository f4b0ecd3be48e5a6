package com.file.manager.listener;

import android.view.View;

/**
 * Replacement for the video player library's view helper: the screen stays on while the video is
 * shown, and on resume the video that was shown plays again.
 */
public class ViewHelper {

    public static void pause(View view) {
        view.setKeepScreenOn(false);
    }

    public static void resume(View view) {
        view.setKeepScreenOn(true);
        if (VideoPlayer.shown != null) {
            VideoPlayer.shown.resume();
        }
    }
}
