package com.file.manager.listener;

import android.os.Build;

/**
 * App-wide settings kept in preferences: consent given, the first-run notice, the device name shown
 * to other phones, and the time of the last clean.
 */
public class GeneralSettings {
    private static final GeneralSettings instance = new GeneralSettings();

    public static GeneralSettings getInstance() {
        return instance;
    }

    /**
     * True once the user has given consent on the first screen.
     */
    public boolean isFirstLaunch() {
        return PrefUtils.getBoolean(AppConstants.firstLaunchKey, false);
    }

    public void setFirstLaunch(boolean value) {
        PrefUtils.putBoolean(AppConstants.firstLaunchKey, value);
    }

    /**
     * True until the main screen has been shown once.
     */
    public boolean isNoticeEnabled() {
        return PrefUtils.getBoolean(AppConstants.noticeKey, true);
    }

    public void disableNotice() {
        PrefUtils.putBoolean(AppConstants.noticeKey, false);
    }

    /**
     * The name other phones see; the phone's model until the user sets one.
     */
    public String getDeviceBrand() {
        return PrefUtils.getString(AppConstants.deviceBrandKey, Build.MODEL);
    }

    public void setDeviceBrand(String name) {
        PrefUtils.putString(AppConstants.deviceBrandKey, name);
    }

    public void recordLastUpdate() {
        PrefUtils.putLong(AppConstants.lastUpdateKey, System.currentTimeMillis());
    }
}
