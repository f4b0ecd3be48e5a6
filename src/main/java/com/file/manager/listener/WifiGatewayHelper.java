package com.file.manager.listener;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.util.Locale;

public class WifiGatewayHelper {

    /**
     * The gateway of the Wi-Fi network joined, which is the receiver's hotspot, as dotted text; the
     * system property "transfer.host", when set, is the address used instead.
     */
    public static String getGatewayAddress(Context context) {
        String host = System.getProperty("transfer.host");
        if (host != null) {
            return host;
        }
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int gateway = manager.getDhcpInfo().gateway;
        return String.format(Locale.US, "%d.%d.%d.%d", gateway & 0xff, (gateway >> 8) & 0xff,
                (gateway >> 16) & 0xff, (gateway >> 24) & 0xff);
    }
}
