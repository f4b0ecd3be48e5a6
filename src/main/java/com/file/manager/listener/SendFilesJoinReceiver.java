package com.file.manager.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.file.manager.activity.SendFilesActivity;

/**
 * Waits, after a reconnect request, until the chosen network is joined, then starts sending and
 * stops listening. A connected state of any other network, such as the one being left, is passed
 * over.
 */
public class SendFilesJoinReceiver extends BroadcastReceiver {
    private final SendFilesActivity activity;
    private final String ssid;

    public SendFilesJoinReceiver(SendFilesActivity activity, String ssid) {
        this.activity = activity;
        this.ssid = ssid;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        // The state is connected once the network has given an address. The joined SSID comes
        // quoted, as in the saved configuration.
        if (info != null && info.isConnected()
                && ("\"" + ssid + "\"").equals(SendFilesActivity.getWifiManager(activity).getConnectionInfo().getSSID())) {
            activity.unregisterReceiver(this);
            SendFilesActivity.sendFirstFile(activity);
        }
    }
}
