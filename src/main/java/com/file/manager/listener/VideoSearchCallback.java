package com.file.manager.listener;

import android.content.Intent;

import com.file.manager.activity.SearchResultActivity;
import com.file.manager.activity.VideoActivity;

public class VideoSearchCallback implements ImageSearchListener {
    private final VideoActivity activity;

    public VideoSearchCallback(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearch(String query) {
        // Opens SearchResultActivity with the query under AppConstants.EXTRA_SEARCH_KEYWORD. The
        // query is passed as given, empty or not.
        Intent intent = new Intent(activity, SearchResultActivity.class);
        intent.putExtra(AppConstants.EXTRA_SEARCH_KEYWORD, query);
        activity.startActivity(intent);
    }
}
