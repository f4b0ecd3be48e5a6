/*
 * Hides the search screen's toast layout. GONE rather than INVISIBLE also gives back the space it
 * took up.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.SearchResultActivity;

/**
 * 搜索结果界面
 */
public class SearchResultHideRunnable implements Runnable {
    final SearchResultActivity activity;

    public SearchResultHideRunnable(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SearchResultActivity.getToastLayout(activity).setVisibility(View.GONE);
    }

}
