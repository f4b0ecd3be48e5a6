package com.file.manager.listener;

import android.net.wifi.WifiConfiguration;

/**
 * Stand-in for the device's Wi-Fi access point, for hosts whose platform has no hotspot call with
 * a chosen name (Robolectric, and Android 8 and later): it keeps the network it was given and
 * whether it is on.
 */
public class SoftAp {
    private static WifiConfiguration network;
    private static boolean enabled;

    public static boolean setEnabled(WifiConfiguration config, boolean on) {
        enabled = on;
        network = on ? config : null;
        return true;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * The network being offered, or null when the access point is off.
     */
    public static WifiConfiguration getNetwork() {
        return network;
    }
}
