package com.file.manager.listener;

/**
 * Stand-in for the ad SDK's load source: the slot a load was made for.
 */
public class LoadSource {
    public final String slot;

    public LoadSource(String slot) {
        this.slot = slot;
    }
}
