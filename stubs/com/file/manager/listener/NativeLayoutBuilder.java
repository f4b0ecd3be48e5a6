package com.file.manager.listener;

import android.content.Context;

/**
 * Stand-in for the ad SDK's native layout description: which layout, and which view in it takes
 * each part of an ad.
 */
public class NativeLayoutBuilder {
    int layout;
    int titleId;
    int iconId;
    int bodyId;
    int callToActionId;
    int mainImageId;
    int adChoicesId;
    int ratingId;
    int sponsoredId;
    int mediaViewId;

    public NativeLayoutBuilder(Context context) {
    }

    public NativeLayoutBuilder layout(int id) {
        layout = id;
        return this;
    }

    public NativeLayoutBuilder titleId(int id) {
        titleId = id;
        return this;
    }

    public NativeLayoutBuilder iconId(int id) {
        iconId = id;
        return this;
    }

    public NativeLayoutBuilder bodyId(int id) {
        bodyId = id;
        return this;
    }

    public NativeLayoutBuilder callToActionId(int id) {
        callToActionId = id;
        return this;
    }

    public NativeLayoutBuilder mainImageId(int id) {
        mainImageId = id;
        return this;
    }

    public NativeLayoutBuilder adChoicesId(int id) {
        adChoicesId = id;
        return this;
    }

    public NativeLayoutBuilder ratingId(int id) {
        ratingId = id;
        return this;
    }

    public NativeLayoutBuilder sponsoredId(int id) {
        sponsoredId = id;
        return this;
    }

    public NativeLayoutBuilder mediaViewId(int id) {
        mediaViewId = id;
        return this;
    }
}
