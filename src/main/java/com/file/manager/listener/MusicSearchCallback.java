/*
 * Starts the search results screen with the words typed into the search dialog.
 */
package com.file.manager.listener;

import android.content.Intent;

import com.file.manager.activity.MusicActivity;
import com.file.manager.activity.SearchResultActivity;

/**
 * Opens the search results for the words typed into the search dialog.
 */
public class MusicSearchCallback implements ImageSearchListener {
    final MusicActivity activity;

    public MusicSearchCallback(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void onSearch(String query) {
        Intent intent = new Intent(this.activity, SearchResultActivity.class);
        // The query is passed exactly as given, empty text included, under EXTRA_SEARCH_KEYWORD.
        intent.putExtra(AppConstants.EXTRA_SEARCH_KEYWORD, query);
        this.activity.startActivity(intent);
    }
}
