/*
 * Starts FeedBackActivity from MainActivity's menu, then hides the menu overlay, so the menu is
 * already closed when the user comes back.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.FeedBackActivity;
import com.file.manager.activity.MainActivity;

public class OpenFeedbackClickListener implements View.OnClickListener {
    final MainActivity activity;

    public OpenFeedbackClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, FeedBackActivity.class));
        MainActivity.getHideMenuLayout(this.activity).setVisibility(View.GONE);
    }
}
