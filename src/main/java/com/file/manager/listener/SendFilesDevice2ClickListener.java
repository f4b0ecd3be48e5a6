package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.SendFilesActivity;

/**
 * Handles a tap on the third device. It pairs the getDeviceThreeText text with the network at
 * scan index 2.
 */
public class SendFilesDevice2ClickListener implements View.OnClickListener {
    private final SendFilesActivity activity;

    public SendFilesDevice2ClickListener(SendFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SendFilesActivity.setTargetName(activity, SendFilesActivity.getDeviceThreeText(activity).getText().toString());
        // At least three filtered scan results must exist, or get(2) throws
        // IndexOutOfBoundsException.
        SendFilesActivity.connectWifi(activity, SendFilesActivity.getScanResults(activity).get(2).SSID, TransferKeys.password);
    }
}
