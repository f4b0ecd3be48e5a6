/*
 * Enters select mode on a long press and starts the selection with the pressed item alone.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DocActivity;
import com.file.manager.classification.explore.R;

class DocItemLongClickListener implements View.OnLongClickListener {
    final DocFileAdapter adapter;
    final FileEntry item;

    DocItemLongClickListener(DocFileAdapter adap, FileEntry _item) {
        adapter = adap;
        item = _item;
    }

    @Override
    public boolean onLongClick(View view) {
        // Acts only when not already selecting; a long press during select mode does nothing but
        // is still consumed.
        if (!DocActivity.isInSelectMode(adapter.activity)) {
            DocActivity.setInSelectMode(adapter.activity, true);
            // Clearing first drops any selection left from before, so the count is exactly 1, and
            // that count goes to updateSelectMode and into the title before R.string.io.
            DocActivity.getSelectedDocs(adapter.activity).clear();
            DocActivity.getSelectedDocs(adapter.activity).add(item);
            DocActivity.updateSelectMode(adapter.activity, 1);
            DocActivity.getTitleText(adapter.activity).setText(DocActivity.getSelectedDocs(adapter.activity).size() + adapter.activity.getString(R.string.io));
            adapter.notifyDataSetChanged();
        }
        // Returning true consumes the press so the row's click listener does not also fire.
        return true;
    }
}
