package com.file.manager.listener;

import com.file.manager.activity.MusicActivity;
import com.file.manager.classification.explore.R;

import java.util.List;

/**
 * After the rename dialog has renamed a track on disk: the track takes its new name and path, and
 * the list shows it.
 */
public class MusicShareDialogListener implements RenameCallback {
    final MusicActivity activity;

    public MusicShareDialogListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void onRenamed(String oldPath, String newName) {
        List<ImageItem> list = ScanResultCache.getInstance().audioItems;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTitle().equals(oldPath)) {
                list.get(i).setAuthor(newName);
                list.get(i).setTitle(FileOps.siblingPath(oldPath, newName));
            }
        }
        MusicActivity.callShowToast(this.activity, this.activity.getString(R.string.c0));
        MusicActivity.getAdapter(this.activity).setItems(list);
    }
}
