/*
 * Counts the repeats of the scan animation on the send screen and ends the wait after ten. It then
 * shows the retry layout if no scan results exist, or stops scanning if there are results.
 */
package com.file.manager.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.file.manager.activity.SendFilesActivity;

/**
 * 发送文件页面
 */
public class SendFilesAnimationListener extends AnimatorListenerAdapter {
    final SendFilesActivity activity;

    public SendFilesAnimationListener(SendFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        SendFilesActivity.incrementScanAttempts(activity);
        // Example: the count goes from 0 to 10 over ten repeats, and only on the tenth does this
        // branch run.
        if (SendFilesActivity.getScanAttempts(activity) >= 10) {
            SendFilesActivity.getAnimationView(activity).setVisibility(View.GONE);
            SendFilesActivity.getStatusText(activity).setVisibility(View.GONE);
            SendFilesActivity.getAnimationView(activity).cancelAnimation();
            // A null list and an empty list are treated the same, so the retry layout appears
            // either way.
            if (SendFilesActivity.getScanResults(activity) == null || SendFilesActivity.getScanResults(activity).size() == 0) {
                SendFilesActivity.getRetryLayout(activity).setVisibility(View.VISIBLE);
            } else {
                SendFilesActivity.getRetryLayout(activity).setVisibility(View.GONE);
                SendFilesActivity.stopScanning(activity);
            }
        }
    }
}
