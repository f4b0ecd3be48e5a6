/*
 * Leaves the start-up screen. It opens MainActivity and finishes InitActivity, so the back button
 * does not return to it.
 */
package com.file.manager.listener;

import android.content.Intent;

import com.file.manager.activity.InitActivity;
import com.file.manager.activity.MainActivity;

public class InitToMainRunnable implements Runnable {

    final InitActivity activity;

    public InitToMainRunnable(InitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

}
