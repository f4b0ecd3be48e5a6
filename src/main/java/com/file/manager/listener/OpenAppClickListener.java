/*
 * Starts AppActivity from the junk-clean result screen. The intent is built from
 * AppContextHolder's context rather than the activity, but the activity is what starts it.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.AppActivity;
import com.file.manager.activity.JunkCleanResultActivity;

public class OpenAppClickListener implements View.OnClickListener {
    final JunkCleanResultActivity activity;

    public OpenAppClickListener(JunkCleanResultActivity junkCleanResultActivity) {
        this.activity = junkCleanResultActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(AppContextHolder.getContext(), AppActivity.class));
    }
}
