package com.file.manager.listener;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's request builder.
 */
public class AdRequestBuilder {
    private final String slot;
    private int width;
    private int height;
    private ViewGroup container;
    private NativeLayoutBuilder layoutBuilder;

    public AdRequestBuilder(Context context, String slot) {
        this.slot = slot;
    }

    public AdRequestBuilder setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public AdRequestBuilder setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public AdRequestBuilder setLayoutBuilder(NativeLayoutBuilder builder) {
        this.layoutBuilder = builder;
        return this;
    }

    public AdRequest build() {
        return new AdRequest(slot, width, height, container, layoutBuilder);
    }
}
