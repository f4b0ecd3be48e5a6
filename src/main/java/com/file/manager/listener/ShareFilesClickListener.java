/*
 * Builds a list of URIs from the paths of all selected browser items and hands it to
 * FileShareHelper; an empty selection shares nothing.
 */
package com.file.manager.listener;

import android.net.Uri;
import android.view.View;

import com.file.manager.activity.MainActivity;

import java.util.ArrayList;

public class ShareFilesClickListener implements View.OnClickListener {
    final MainActivity activity;

    public ShareFilesClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        if (MainActivity.getFileBrowser(this.activity).selectedItems.size() > 0) {
            // Holds one URI per selected item, in selection order.
            ArrayList<Uri> uris = new ArrayList<>();
            for (int i = 0; i < MainActivity.getFileBrowser(this.activity).selectedItems.size(); i++) {
                // Each path is parsed as given, so it yields a URI with no scheme.
                uris.add(Uri.parse(MainActivity.getFileBrowser(this.activity).selectedItems.get(i).getPath()));
            }
            // The selection is left unchanged after sharing.
            FileShareHelper.share(uris);
        }
    }
}
