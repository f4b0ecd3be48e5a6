/*
 * Toggles a row in or out of DocActivity's selected docs when it is tapped in select mode, then
 * updates the count title and rebinds every row so the check icons match.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DocActivity;
import com.file.manager.classification.explore.R;

class DocItemSelectListener implements View.OnClickListener {
    final DocFileAdapter adapter;
    final FileEntry item;

    DocItemSelectListener(DocFileAdapter adap, FileEntry _item) {
        adapter = adap;
        item = _item;
    }

    @Override
    public void onClick(View view) {
        // Outside select mode a row tap does nothing here.
        if (DocActivity.isInSelectMode(adapter.activity)) {
            // Membership is by equals, so contains and remove act on the matching entry; e.g. with
            // 2 selected, tapping a third makes the title read 3 followed by R.string.io.
            if (DocActivity.getSelectedDocs(adapter.activity).contains(item)) {
                DocActivity.getSelectedDocs(adapter.activity).remove(item);
            } else {
                DocActivity.getSelectedDocs(adapter.activity).add(item);
            }
            DocActivity.getTitleText(adapter.activity).setText(DocActivity.getSelectedDocs(adapter.activity).size() + adapter.activity.getString(R.string.io));
            adapter.notifyDataSetChanged();
        }
    }
}
