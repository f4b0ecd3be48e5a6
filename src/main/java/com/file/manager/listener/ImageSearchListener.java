package com.file.manager.listener;

/**
 * The words typed into the search dialog.
 */
public interface ImageSearchListener {

    void onSearch(String query);
}
