/*
 * Close button on the search results screen. A click finishes SearchResultActivity.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.SearchResultActivity;

/**
 * 搜索结果界面
 */
public class SearchResultCloseListener implements View.OnClickListener {
    final SearchResultActivity activity;

    public SearchResultCloseListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
