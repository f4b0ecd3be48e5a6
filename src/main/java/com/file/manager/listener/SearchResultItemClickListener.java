/*
 * Decides what happens when a search hit is tapped. A directory reopens MainActivity at that path
 * and closes the search screen. For a plain file, the integer from FileUtils.getFileType selects
 * among four handlers, and any other value makes the tap do nothing.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.view.View;

import com.file.manager.activity.ImageDetailActivity;
import com.file.manager.activity.MainActivity;
import com.file.manager.activity.SearchResultActivity;
import com.file.manager.activity.VideoDetailActivity;

import java.io.File;

/**
 * Opens a search hit by kind: folders in the main screen, other files by the type from FileUtils.
 */
class SearchResultItemClickListener implements View.OnClickListener {
    final SearchResultAdapter adapter;
    final File file;
    final ListedFile item;

    SearchResultItemClickListener(SearchResultAdapter adapter, File file, ListedFile item) {
        this.adapter = adapter;
        this.file = file;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (file.isDirectory()) {
            Intent intent = new Intent(adapter.activity, MainActivity.class);
            intent.putExtra(AppConstants.EXTRA_OPEN_PATH, item.getPath());
            adapter.activity.startActivity(intent);
            // The search screen is finished, so back from MainActivity does not return to the
            // results.
            adapter.activity.finish();
        } else {
            int type = FileUtils.getFileType(file);
            // Type 0 goes to the system opener when FileUtils.canOpen allows it; otherwise the
            // screen shows its tip instead.
            if (type == 0) {
                if (FileUtils.canOpen(file)) {
                    FileUtils.openFile(AppContextHolder.getContext(), file);
                } else {
                    SearchResultActivity.callShowTip(adapter.activity);
                }
            } else if (type == 1) {
                Intent intent = new Intent(adapter.activity, ImageDetailActivity.class);
                intent.putExtra(AppConstants.EXTRA_FILE_PATH, item.getPath());
                adapter.activity.startActivity(intent);
                adapter.activity.finish();
            } else if (type == 3) {
                // Type 3 looks for the first cached audio item whose getTitle equals the hit's
                // path and plays it in a MediaPlayerDialog. If none match, nothing is shown.
                for (int i = 0; i < ScanResultCache.getInstance().audioItems.size(); i++) {
                    if (item.getPath().equals(ScanResultCache.getInstance().audioItems.get(i).getTitle())) {
                        MediaPlayerDialog sendMusicDialog = new MediaPlayerDialog();
                        sendMusicDialog.setItem(ScanResultCache.getInstance().audioItems.get(i));
                        sendMusicDialog.show(adapter.activity.getFragmentManager(), "");
                        // Stopping at the first match means duplicate entries never open more than
                        // one dialog.
                        break;
                    }
                }
            } else if (type == 2) {
                // Type 2 passes the path and the name to the video screen. Unlike the audio case,
                // the search screen is closed afterwards.
                Intent intent = new Intent(AppContextHolder.getContext(), VideoDetailActivity.class);
                intent.putExtra(AppConstants.EXTRA_FILE_PATH, item.getPath());
                intent.putExtra(AppConstants.EXTRA_FILE_NAME, item.getName());
                adapter.activity.startActivity(intent);
                adapter.activity.finish();
            }
        }
    }
}
