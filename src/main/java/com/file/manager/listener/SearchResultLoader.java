/*
 * Runs the file search for one query string and hands the hits to SearchResultUpdater on the UI
 * thread, because the updater changes views.
 */
package com.file.manager.listener;

import com.file.manager.activity.SearchResultActivity;

import java.util.List;

/**
 * 搜索结果界面
 */
public class SearchResultLoader implements Runnable {
    final SearchResultActivity activity;
    final String query;

    public SearchResultLoader(SearchResultActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void run() {
        // This local list hides the query field, which is why the search call reads this.query.
        final List<ListedFile> query = FileOps.search(this.query);
        activity.runOnUiThread(new SearchResultUpdater(this, query));
    }


}
