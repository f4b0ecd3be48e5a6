package com.file.manager.listener;

import android.content.Intent;

import com.file.manager.activity.MainActivity;
import com.file.manager.activity.SearchResultActivity;

public class SearchSubmitListener implements ImageSearchListener {
    final MainActivity activity;

    public SearchSubmitListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onSearch(String str) {
        Intent intent = new Intent(this.activity, SearchResultActivity.class);
        // The query goes in as an extra under the AppConstants key, so the result screen can
        // read it.
        intent.putExtra(AppConstants.EXTRA_SEARCH_KEYWORD, str);
        this.activity.startActivity(intent);
    }
}
