/*
 * Handles a tap on a row's more button. It records the row's FileEntry as the activity's current
 * popup item, then shows the popup at the row's decorated top, which it finds through the
 * activity's layout manager.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DocActivity;

class DocItemClickListener implements View.OnClickListener {
    final DocFileAdapter adapter;
    final FileEntry item;
    final DocViewHolder holder;

    DocItemClickListener(DocFileAdapter adap, FileEntry _item, DocViewHolder _holder) {
        adapter = adap;
        item = _item;
        holder = _holder;
    }

    @Override
    public void onClick(View view) {
        DocActivity.setCurrentPopup(adapter.activity, item);

        // The position is read at click time rather than captured at bind time, so it follows rows
        // that have moved since binding.
        int pos = holder.getAdapterPosition();

        int top = DocActivity.getLayoutManager(adapter.activity).getDecoratedTop(DocActivity.getLayoutManager(adapter.activity).findViewByPosition(pos));

        DocActivity.showPopup(adapter.activity, top);
    }
}
