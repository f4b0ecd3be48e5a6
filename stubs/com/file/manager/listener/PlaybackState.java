package com.file.manager.listener;

/**
 * Replacement for the video player library's playback state.
 */
public class PlaybackState {

    public static boolean isPlaying() {
        try {
            return VideoPlayer.current != null && VideoPlayer.current.mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public static void reset() {
    }
}
