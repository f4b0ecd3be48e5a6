package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DownloadActivity;
import com.file.manager.classification.explore.R;

import java.io.File;

/**
 * Opens the file of the popup's selected item.
 */
public class DownloadOpenListener implements View.OnClickListener {
    final DownloadActivity activity;


    public DownloadOpenListener(DownloadActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {

        // With no selected item nothing opens. If FileUtils.canOpen rejects the file, toast
        // R.string.cm is shown instead.
        if (DownloadActivity.getSelectedItem(activity) != null) {
            File file = new File(DownloadActivity.getSelectedItem(activity).getPath());
            if (FileUtils.canOpen(file)) {
                FileUtils.openFile(AppContextHolder.getContext(), file);

            } else {
                DownloadActivity.callShowToast(activity, activity.getString(R.string.cm));
            }
        }


        DownloadActivity.callHidePanels(activity);
    }
}
