package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MusicActivity;
import com.file.manager.classification.explore.R;

import java.io.File;

/**
 * Opens the row menu's track in the app that plays it, or shows R.string.cm; the menu closes either
 * way.
 */
public class MusicCopyClickListener implements View.OnClickListener {
    final MusicActivity activity;

    public MusicCopyClickListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void onClick(View view) {
        if (MusicActivity.getSelectedItem(this.activity) != null) {
            File file = new File(MusicActivity.getSelectedItem(this.activity).getTitle());
            if (FileUtils.canOpen(file)) {
                FileUtils.openFile(AppContextHolder.getContext(), file);
            } else {
                MusicActivity.callShowToast(this.activity, this.activity.getString(R.string.cm));
            }
        }
        MusicActivity.callHideBottomBar(this.activity);
    }
}
