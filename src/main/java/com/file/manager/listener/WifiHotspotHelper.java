package com.file.manager.listener;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;

/**
 * Turns the phone's Wi-Fi hotspot on with a chosen name and password, or off, through the
 * platform's hidden hotspot calls. A host without them gets the access point stand-in, SoftAp.
 */
public class WifiHotspotHelper {

    public static boolean isHotspotEnabled(Context context) {
        WifiManager manager = wifiManager(context);
        Method method = method("isWifiApEnabled");
        if (method == null) {
            return SoftAp.isEnabled();
        }
        try {
            return (Boolean) method.invoke(manager);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    public static void disableHotspot(Context context) {
        setHotspotEnabled(context, null, false);
    }

    /**
     * A WPA2 hotspot named ssid; false when the platform refuses.
     */
    public static boolean enableHotspot(Context context, String ssid, String password) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = ssid;
        config.preSharedKey = password;
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        return setHotspotEnabled(context, config, true);
    }

    private static boolean setHotspotEnabled(Context context, WifiConfiguration config, boolean enabled) {
        WifiManager manager = wifiManager(context);
        Method method = method("setWifiApEnabled", WifiConfiguration.class, boolean.class);
        if (method == null) {
            return SoftAp.setEnabled(config, enabled);
        }
        if (enabled) {
            manager.setWifiEnabled(false);
        }
        try {
            return (Boolean) method.invoke(manager, config, enabled);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    private static WifiManager wifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private static Method method(String name, Class<?>... parameterTypes) {
        try {
            // Without setWifiApEnabled the platform offers no hotspot with a chosen name at all.
            WifiManager.class.getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
            return WifiManager.class.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
