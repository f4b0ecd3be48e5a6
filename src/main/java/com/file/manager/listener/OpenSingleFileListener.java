/*
 * Click handler that passes the only selected document to FileUtils.openFile, building a File from
 * its path.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.AppActivity;

import java.io.File;

/**
 * Opens the selected file when exactly one is selected.
 */
public class OpenSingleFileListener implements View.OnClickListener {

    final AppActivity activity;

    public OpenSingleFileListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With zero or several items selected the click does nothing.
        if (AppActivity.getDocPage(activity).selectedItems.size() == 1) {
            FileUtils.openFile(AppContextHolder.getContext(),
                    new File(AppActivity.getDocPage(activity).selectedItems.get(0).getPath()));
        }
    }

}
