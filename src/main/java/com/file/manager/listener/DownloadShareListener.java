package com.file.manager.listener;

import android.net.Uri;
import android.view.View;

import com.file.manager.activity.DownloadActivity;

import java.util.ArrayList;

/**
 * Shares the popup's selected item.
 */
public class DownloadShareListener implements View.OnClickListener {
    final DownloadActivity activity;


    public DownloadShareListener(DownloadActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {

        // The path is parsed as a Uri and wrapped in a one-element list, because
        // FileShareHelper.share takes a list.
        if (DownloadActivity.getSelectedItem(activity) != null) {
            ArrayList<Uri> shareFiles = new ArrayList<>();
            Uri uri = Uri.parse(DownloadActivity.getSelectedItem(activity).getPath());
            shareFiles.add(uri);
            FileShareHelper.share(shareFiles);
        }

        DownloadActivity.callHidePanels(activity);

    }
}
