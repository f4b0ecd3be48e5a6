/*
 * Shows a start screen and, 2000 ms after initViews runs, executes InitToMainRunnable, built with
 * this activity, on a handler created with the activity.
 */
package com.file.manager.activity;

import android.os.Handler;

import com.file.manager.classification.explore.R;
import com.file.manager.listener.InitToMainRunnable;
import com.file.manager.listener.ThemedBaseActivity;

public class InitActivity extends ThemedBaseActivity {
    private Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.ad;
    }

    @Override
    protected void initViews() {
        // The delay starts when the views are set up, not when the screen first becomes visible.
        this.handler.postDelayed(new InitToMainRunnable(this), 2000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.handler.removeCallbacks(null);
    }
}
