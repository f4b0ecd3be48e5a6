package com.file.manager.listener;

import android.net.wifi.ScanResult;
import android.view.View;

import com.file.manager.activity.SendFilesActivity;

/**
 * 发送文件页面
 */
public class SendFilesConnectClickListener implements View.OnClickListener {
    final SendFilesActivity activity;

    public SendFilesConnectClickListener(SendFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Saves the typed text first, so it is stored before the Wi-Fi connection attempt begins.
        SendFilesActivity.saveInputText(activity, SendFilesActivity.getInputView(activity).getText().toString());
        SendFilesActivity.connectWifi(activity, ((ScanResult) SendFilesActivity.getScanResults(activity).get(4)).SSID, PathKeys.secondKey);
    }
}
