package com.file.manager.listener;

/**
 * Replacement for the video player library's listener: what the player tells the screen that
 * shows it.
 */
public interface PlayerActionListener {

    void onPrevious();

    void onNext();

    /** The player has stopped; the screen closes. */
    void onStop2();

    /** The player was paused for good; the screen closes. */
    void onPause2();
}
