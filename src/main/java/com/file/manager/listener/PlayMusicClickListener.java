/*
 * Opens the single selected music item as a file with the system, or shows a toast when it can't
 * be opened. MusicActivity's sort layout is hidden afterwards in every case.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MusicActivity;
import com.file.manager.classification.explore.R;

import java.io.File;

public class PlayMusicClickListener implements View.OnClickListener {
    final MusicActivity activity;

    public PlayMusicClickListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void onClick(View view) {
        if (MusicActivity.getSelectedItems(this.activity).size() == 1) {
            // The item's title is used as the file path. With zero or several items selected, only
            // the sort layout is hidden.
            File file = new File(((ImageItem) MusicActivity.getSelectedItems(this.activity).get(0)).getTitle());
            if (FileUtils.canOpen(file)) {
                FileUtils.openFile(AppContextHolder.getContext(), file);
            } else {
                MusicActivity.callShowToast(this.activity, this.activity.getString(R.string.cm));
            }
        }
        MusicActivity.getSortLayout(this.activity).setVisibility(View.GONE);
    }
}
