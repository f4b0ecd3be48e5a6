/*
 * After confirmation, deletes each listed track's file, drops each deleted track from the audio
 * cache and the selection, and refreshes the count and the list.
 */
package com.file.manager.listener;

import com.file.manager.activity.MusicActivity;
import com.file.manager.classification.explore.R;

import java.util.ArrayList;

/**
 * Deletes the confirmed tracks from disk and from the list, and says how many went.
 */
public class MusicMoveDialogListener implements ConfirmCallback {
    final MusicActivity activity;
    final ArrayList<ImageItem> items;

    public MusicMoveDialogListener(MusicActivity musicActivity, ArrayList<ImageItem> items) {
        this.activity = musicActivity;
        this.items = items;
    }

    @Override
    public void onConfirm() {
        int deleted = 0;
        // Looping over a copy matters because the list given here may be the activity's selected
        // list itself, which the loop removes from.
        for (ImageItem item : new ArrayList<>(items)) {
            // Only tracks whose file was deleted leave the cache and selection; for example, with
            // 3 tracks where 1 fails, the toast says 2 and the failed track stays selected.
            if (FileOps.delete(item.getTitle())) {
                deleted++;
                ScanResultCache.getInstance().audioItems.remove(item);
                MusicActivity.getSelectedItems(this.activity).remove(item);
            }
        }
        // No toast when nothing was deleted.
        if (deleted > 0) {
            MusicActivity.callShowToast(this.activity, deleted + this.activity.getString(R.string.g_));
        }
        MusicActivity.getCountText(this.activity).setText(MusicActivity.getSelectedItems(this.activity).size() + this.activity.getString(R.string.io));
        MusicActivity.getAdapter(this.activity).setItems(ScanResultCache.getInstance().audioItems);
    }
}
