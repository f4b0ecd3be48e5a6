/*
 * Handles a tap on the first listed device. It stores the getDeviceOneText label as the target
 * name, then joins the network at scan index 0 using TransferKeys.password.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.SendFilesActivity;

public class SendFilesDevice0ClickListener implements View.OnClickListener {
    private final SendFilesActivity activity;

    public SendFilesDevice0ClickListener(SendFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SendFilesActivity.setTargetName(activity, SendFilesActivity.getDeviceOneText(activity).getText().toString());
        // The scan list needs at least one entry here; index 0 is the first network that the scan
        // receiver kept.
        SendFilesActivity.connectWifi(activity, SendFilesActivity.getScanResults(activity).get(0).SSID, TransferKeys.password);
    }
}
