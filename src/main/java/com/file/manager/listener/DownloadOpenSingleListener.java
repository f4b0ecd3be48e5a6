package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DownloadActivity;
import com.file.manager.classification.explore.R;

import java.io.File;

/**
 * Opens the selected file, but only when exactly one item is selected.
 */
public class DownloadOpenSingleListener implements View.OnClickListener {
    final DownloadActivity activity;


    public DownloadOpenSingleListener(DownloadActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {


        if (DownloadActivity.getSelectedItems(activity).size() == 1) {
            File file = new File(DownloadActivity.getSelectedItems(activity).get(0).getPath());
            // A file that FileUtils.canOpen rejects shows toast R.string.cm instead.
            if (FileUtils.canOpen(file)) {
                FileUtils.openFile(AppContextHolder.getContext(), file);

            } else {
                DownloadActivity.callShowToast(activity, activity.getString(R.string.cm));
            }
        }


        DownloadActivity.callHidePanels(activity);
    }
}
