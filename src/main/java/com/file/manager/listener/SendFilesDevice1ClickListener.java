/*
 * Handles a tap on the second listed device. It stores the getDeviceTwoText label as the target
 * name, then joins the network at scan index 1 using TransferKeys.password.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.SendFilesActivity;

public class SendFilesDevice1ClickListener implements View.OnClickListener {
    private final SendFilesActivity activity;

    public SendFilesDevice1ClickListener(SendFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SendFilesActivity.setTargetName(activity, SendFilesActivity.getDeviceTwoText(activity).getText().toString());
        // The scan list needs at least two entries here; the receiver keeps them in the order the
        // scan returned them.
        SendFilesActivity.connectWifi(activity, SendFilesActivity.getScanResults(activity).get(1).SSID, TransferKeys.password);
    }
}
