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
        SendFilesActivity.incrementRepeatCount(activity);
        // After ten repeats the scan view is hidden, whether or not anything was found.
        if (SendFilesActivity.getRepeatCount(activity) >= 10) {
            SendFilesActivity.getScanAnimationView(activity).setVisibility(View.GONE);
            SendFilesActivity.getScanningLayout(activity).setVisibility(View.GONE);
            SendFilesActivity.getScanAnimationView(activity).stopAnimation();
            // Null or empty results show the empty layout; otherwise scanning stops and the empty
            // layout stays hidden.
            if (SendFilesActivity.getScanResults(activity) == null || SendFilesActivity.getScanResults(activity).size() == 0) {
                SendFilesActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            } else {
                SendFilesActivity.getEmptyLayout(activity).setVisibility(View.GONE);
                SendFilesActivity.stopScanning(activity);
            }
        }
    }
}
