/*
 * Gives one shared object whose six get and set pairs each read or write one preference key
 * through PrefUtils. Nothing is cached here, so every get reads the stored value again and a set
 * is seen by the next get. A key that was never written reads as false, so each setting starts
 * off.
 */
package com.file.manager.listener;

/**
 * The six on/off settings of the settings screen, kept in preferences.
 */
public class BooleanSettings {
    /**
     * Created with the class, so getInstance never returns null and every caller shares it.
     */
    private static final BooleanSettings instance = new BooleanSettings();

    public static BooleanSettings getInstance() {
        return instance;
    }

    public boolean getSound() {
        return PrefUtils.getBoolean("sound", false);
    }

    public void setSound(boolean value) {
        PrefUtils.putBoolean("sound", value);
    }

    public boolean getNotify() {
        return PrefUtils.getBoolean("notify", false);
    }

    public void setNotify(boolean value) {
        PrefUtils.putBoolean("notify", value);
    }

    public boolean getWakelock() {
        return PrefUtils.getBoolean("wakelock", false);
    }

    public void setWakelock(boolean value) {
        PrefUtils.putBoolean("wakelock", value);
    }

    public boolean getVibrate() {
        return PrefUtils.getBoolean("vibrate", false);
    }

    public void setVibrate(boolean value) {
        PrefUtils.putBoolean("vibrate", value);
    }

    public boolean getAutoUpdate() {
        return PrefUtils.getBoolean("auto_update", false);
    }

    public void setAutoUpdate(boolean value) {
        PrefUtils.putBoolean("auto_update", value);
    }

    public boolean getHotspot() {
        return PrefUtils.getBoolean("hotspot", false);
    }

    public void setHotspot(boolean value) {
        PrefUtils.putBoolean("hotspot", value);
    }
}
