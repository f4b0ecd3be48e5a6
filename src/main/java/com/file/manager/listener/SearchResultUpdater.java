/*
 * Applies a finished search to the screen on the UI thread. It stops the loading indicator, hides
 * the empty layout, writes a title with the hit count, and either shows the no-result layout or
 * fills the list.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.SearchResultActivity;
import com.file.manager.classification.explore.R;

import java.util.List;

/**
 * 搜索结果界面
 */
class SearchResultUpdater implements Runnable {
    /**
     * The list is a raw type; setItems on the adapter takes it as a list of ListedFile.
     */
    private final List query;
    final SearchResultLoader parent;

    SearchResultUpdater(SearchResultLoader parent, List query) {
        this.parent = parent;
        this.query = query;
    }

    @Override
    public void run() {
        SearchResultActivity.getEmptyLayout(parent.activity).setVisibility(View.GONE);
        SearchResultActivity.getLoadingDrawable(parent.activity).stop();
        // Example: for the query "abc" with no hits the title becomes "abc(0 " plus the gm string
        // plus ")". With 12 hits it becomes "abc(12 " plus the same string plus ")".
        if (query.size() == 0) {
            SearchResultActivity.getResultLayout(parent.activity).setVisibility(View.VISIBLE);
            SearchResultActivity.getRecyclerView(parent.activity).setVisibility(View.GONE);
            SearchResultActivity.getTitleText(parent.activity).setText(parent.query + "(0 " + parent.activity.getString(R.string.gm) + ")");
        } else {
            SearchResultActivity.getTitleText(parent.activity).setText(parent.query + "(" + query.size() + " " + parent.activity.getString(R.string.gm) + ")");
            SearchResultActivity.getResultLayout(parent.activity).setVisibility(View.GONE);
            SearchResultActivity.getRecyclerView(parent.activity).setVisibility(View.VISIBLE);
            // The adapter keeps this list object itself and redraws from it.
            SearchResultActivity.getAdapter(parent.activity).setItems(query);
        }
    }
}
