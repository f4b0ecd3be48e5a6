/*
 * Handles a tap on the fourth listed device. It stores the getDeviceFourText label as the target
 * name, then joins the network at scan index 3 using TransferKeys.password.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.SendFilesActivity;

public class SendFilesDevice3ClickListener implements View.OnClickListener {
    private final SendFilesActivity activity;

    public SendFilesDevice3ClickListener(SendFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SendFilesActivity.setTargetName(activity, SendFilesActivity.getDeviceFourText(activity).getText().toString());
        // Index 3 needs four filtered scan results; each device listener reads a fixed position in
        // the same shared list.
        SendFilesActivity.connectWifi(activity, SendFilesActivity.getScanResults(activity).get(3).SSID, TransferKeys.password);
    }
}
