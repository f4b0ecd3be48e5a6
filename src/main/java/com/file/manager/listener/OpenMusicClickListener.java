/*
 * Starts MusicActivity from the junk-clean result screen, building the intent from
 * AppContextHolder's context rather than from the activity.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.JunkCleanResultActivity;
import com.file.manager.activity.MusicActivity;

public class OpenMusicClickListener implements View.OnClickListener {
    final JunkCleanResultActivity activity;

    public OpenMusicClickListener(JunkCleanResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(AppContextHolder.getContext(), MusicActivity.class));
    }
}
