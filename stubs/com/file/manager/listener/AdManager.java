/*
 * Keeps one lazily made instance and the applied config and debug flag in static fields; the init
 * calls and preload do nothing, and loadAd reports NO_FILL for the request's slot to the callback
 * before it returns.
 */
package com.file.manager.listener;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ad SDK's manager: it keeps the config it is given, shows no ad, and answers
 * every load with no fill.
 */
public class AdManager {
    /** Code passed to LoadCallback.onFailure when no ad can be shown. */
    public static final int NO_FILL = 3;
    private static AdManager instance;
    private static AdConfig config;
    private static boolean debug;

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public static void setDebug(Context context, boolean value) {
        debug = value;
    }

    public static AdConfig.Builder newConfigBuilder(Context context) {
        return new AdConfig.Builder();
    }

    public static AdConfig buildConfig(Context context, AdConfig.Builder builder) {
        return builder.build();
    }

    public static void applyConfig(Context context, AdConfig adConfig) {
        config = adConfig;
    }

    public static void initNotificationModule(Context context, AdConfig adConfig) {
    }

    public static void initLockScreenModule(Context context, AdConfig adConfig) {
    }

    public static void initChargingModule(Context context, AdConfig adConfig) {
    }

    public static void initUnlockModule(Context context, AdConfig adConfig) {
    }

    public static void initExitModule(Context context, AdConfig adConfig) {
    }

    public static void initSplashModule(Context context, AdConfig adConfig) {
    }

    public static void initBannerModule(Context context, AdConfig adConfig) {
    }

    public static void initInterstitialModule(Context context, AdConfig adConfig) {
    }

    public static void initNativeModule(Context context, AdConfig adConfig) {
    }

    public static void initRewardModule(Context context, AdConfig adConfig) {
    }

    public static void initFloatingModule(Context context, AdConfig adConfig) {
    }

    public void preload(Activity activity) {
    }

    public void loadAd(Activity activity, AdRequest request, LoadCallback callback) {
        callback.onFailure(new LoadSource(request.slot), NO_FILL, "no fill", null);
    }
}
