/*
 * Starts VideoActivity from the junk-clean result screen, with the intent built from
 * AppContextHolder's context instead of the activity.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.JunkCleanResultActivity;
import com.file.manager.activity.VideoActivity;

public class OpenVideoClickListener implements View.OnClickListener {
    final JunkCleanResultActivity activity;

    public OpenVideoClickListener(JunkCleanResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(AppContextHolder.getContext(), VideoActivity.class));
    }
}
