package com.file.manager.listener;

/**
 * Replacement for the video player library's manager of the player in use.
 */
public class PlayerManager {
    private static final PlayerManager instance = new PlayerManager();
    private int state;

    public static PlayerManager getInstance() {
        return instance;
    }

    public void setState(int value) {
        state = value;
    }

    public void pause() {
        if (VideoPlayer.current != null && VideoPlayer.current.mediaPlayer.isPlaying()) {
            VideoPlayer.current.mediaPlayer.pause();
        }
    }

    public void release() {
        VideoPlayer.reset();
    }
}
