package com.file.manager.listener;

/**
 * Replacement for the video player library's service: it holds the listener that the player
 * reports to.
 */
public class PlayerService {
    static PlayerActionListener listener;

    public static void setVideoPlayerListener(PlayerActionListener playerListener) {
        listener = playerListener;
    }
}
