/*
 * The more-actions open button of the main screen: it opens a file only when the browser has
 * exactly one selected item, then closes the panel.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MainActivity;

import java.io.File;

public class BrowserOpenSelectedListener implements View.OnClickListener {
    final MainActivity activity;

    public BrowserOpenSelectedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        if (MainActivity.getFileBrowser(this.activity).selectedItems.size() == 1) {
            File file = new File(MainActivity.getFileBrowser(this.activity).selectedItems.get(0).getPath());
            if (FileUtils.canOpen(file)) {
                // The activity, not the application context, is the context used to start the
                // viewer here.
                FileUtils.openFile(this.activity, file);
            } else {
                // A file that cannot be opened shows the adapter's failure message instead.
                MainActivity.getFileBrowser(this.activity).showWarning();
            }
        }
        // The panel closes in every case, including when nothing or several items were selected.
        MainActivity.getHideDetailLayout(this.activity).setVisibility(View.GONE);
    }
}
