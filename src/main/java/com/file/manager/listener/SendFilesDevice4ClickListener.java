package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.SendFilesActivity;

/**
 * 发送文件页面
 */
public class SendFilesDevice4ClickListener implements View.OnClickListener {
    final SendFilesActivity activity;

    public SendFilesDevice4ClickListener(SendFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The row's label is recorded as the target name before the Wi-Fi connection attempt begins.
        SendFilesActivity.setTargetName(activity, SendFilesActivity.getDeviceFiveText(activity).getText().toString());
        SendFilesActivity.connectWifi(activity, SendFilesActivity.getScanResults(activity).get(4).SSID, TransferKeys.password);
    }
}
