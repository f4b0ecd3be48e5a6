/*
 * Receives Wi-Fi scan broadcasts and rebuilds the activity's shared scan list. It keeps only
 * networks whose SSID starts with TransferKeys.ssidPrefix, and the device click listeners later
 * read this list by position. When at least one network matches, it stops scanning and hides the
 * searching UI.
 */
package com.file.manager.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.view.View;

import com.file.manager.activity.SendFilesActivity;

import java.util.ArrayList;
import java.util.List;

public class SendFilesWifiScanReceiver extends BroadcastReceiver {
    private final SendFilesActivity activity;

    private SendFilesWifiScanReceiver(SendFilesActivity activity) {
        this.activity = activity;
    }

    public SendFilesWifiScanReceiver(SendFilesActivity activity, SendFilesTransferListener listener) {
        this(activity);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Results are read from the activity's WifiManager rather than from the broadcast intent.
        List<ScanResult> scanResults = SendFilesActivity.getWifiManager(activity).getScanResults();
        // A fresh list replaces the old one on each broadcast, so networks that are gone from the
        // latest scan are dropped. Scan order is kept, so list position matches the device rows.
        SendFilesActivity.setScanResults(activity, new ArrayList());
        // Keep only the networks whose SSID carries the app's prefix
        for (int i = 0; i < scanResults.size(); i++) {
            if (scanResults.get(i).SSID.startsWith(TransferKeys.ssidPrefix)) {
                SendFilesActivity.getScanResults(activity).add(scanResults.get(i));
            }
        }
        // With zero matches, scanning is not stopped and the animation, status text and retry
        // layout stay as they were.
        if (SendFilesActivity.getScanResults(activity).size() > 0) {
            SendFilesActivity.stopScanning(activity);
            SendFilesActivity.getAnimationView(activity).cancelAnimation();
            SendFilesActivity.getAnimationView(activity).setVisibility(View.GONE);
            SendFilesActivity.getStatusText(activity).setVisibility(View.GONE);
            SendFilesActivity.getRetryLayout(activity).setVisibility(View.GONE);
        }
    }
}
