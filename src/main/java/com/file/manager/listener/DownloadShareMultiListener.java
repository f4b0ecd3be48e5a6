/*
 * Shares every selected download item at once by turning each path into a Uri and passing the list
 * to FileShareHelper.share, then hides the panels.
 */
package com.file.manager.listener;

import android.net.Uri;
import android.view.View;

import com.file.manager.activity.DownloadActivity;

import java.util.ArrayList;

public class DownloadShareMultiListener implements View.OnClickListener {
    final DownloadActivity activity;


    public DownloadShareMultiListener(DownloadActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {

        // Each path becomes one Uri, in selection order. An empty selection shares nothing, and
        // popups are still dismissed.
        if (DownloadActivity.getSelectedItems(activity).size() > 0) {
            ArrayList<Uri> shareFiles = new ArrayList<>();
            for (int i = 0; i < DownloadActivity.getSelectedItems(activity).size(); i++) {
                // Uri.parse takes the raw path as given, so a plain path with no scheme gives a
                // Uri with no scheme.
                Uri uri = Uri.parse(DownloadActivity.getSelectedItems(activity).get(i).getPath());
                shareFiles.add(uri);
            }

            FileShareHelper.share(shareFiles);
        }


        DownloadActivity.callHidePanels(activity);

    }
}
