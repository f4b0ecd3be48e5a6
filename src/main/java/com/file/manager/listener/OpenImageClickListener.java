/*
 * Starts ImageActivity from the junk-clean result screen, with an intent built from
 * AppContextHolder's context. The result activity is not finished.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.ImageActivity;
import com.file.manager.activity.JunkCleanResultActivity;

public class OpenImageClickListener implements View.OnClickListener {
    final JunkCleanResultActivity activity;

    public OpenImageClickListener(JunkCleanResultActivity junkCleanResultActivity) {
        this.activity = junkCleanResultActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(AppContextHolder.getContext(), ImageActivity.class));
    }
}
