/*
 * Turns a search query into navigation: each query starts SearchResultActivity with the keyword
 * passed under AppConstants.EXTRA_SEARCH_KEYWORD.
 */
package com.file.manager.listener;

import android.content.Intent;

import com.file.manager.activity.ImageActivity;
import com.file.manager.activity.SearchResultActivity;

public class ImageSearchCallback implements ImageSearchListener {
    final ImageActivity activity;

    public ImageSearchCallback(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onSearch(String str) {
        Intent intent = new Intent(this.activity, SearchResultActivity.class);
        intent.putExtra(AppConstants.EXTRA_SEARCH_KEYWORD, str);
        this.activity.startActivity(intent);
    }
}
