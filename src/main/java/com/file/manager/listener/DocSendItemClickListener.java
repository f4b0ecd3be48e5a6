/*
 * Flips one path's membership in DocSendSelectActivity's selected paths, keyed by getPath rather
 * than by the entry, using the same R.drawable.iy and R.drawable.ix icons that the send adapter
 * picks at bind time.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DocSendSelectActivity;
import com.file.manager.classification.explore.R;

/**
 * Toggles one row's path in the send selection.
 */
class DocSendItemClickListener implements View.OnClickListener {
    final DocSendSelectAdapter adapter;
    final FileEntry item;
    final DocSendViewHolder holder;

    DocSendItemClickListener(DocSendSelectAdapter adap, FileEntry _item, DocSendViewHolder _holder) {
        adapter = adap;
        item = _item;
        holder = _holder;
    }

    @Override
    public void onClick(View view) {

        // The icon is set right away for feedback, and notifyDataSetChanged then rebinds every
        // row, which also rewrites the count title that the send adapter's onBindViewHolder sets.
        if (DocSendSelectActivity.getSelectedPaths(adapter.activity).contains(item.getPath())) {
            holder.checkIcon.setImageResource(R.drawable.ix);
            DocSendSelectActivity.getSelectedPaths(adapter.activity).remove(item.getPath());
        } else {
            holder.checkIcon.setImageResource(R.drawable.iy);
            DocSendSelectActivity.getSelectedPaths(adapter.activity).add(item.getPath());
        }

        adapter.notifyDataSetChanged();
    }


}
