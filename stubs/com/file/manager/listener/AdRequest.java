package com.file.manager.listener;

import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's request: the slot, the size and the container an ad would go in.
 */
public class AdRequest {
    public final String slot;
    public final int width;
    public final int height;
    public final ViewGroup container;
    public final NativeLayoutBuilder layoutBuilder;

    AdRequest(String slot, int width, int height, ViewGroup container, NativeLayoutBuilder layoutBuilder) {
        this.slot = slot;
        this.width = width;
        this.height = height;
        this.container = container;
        this.layoutBuilder = layoutBuilder;
    }
}
