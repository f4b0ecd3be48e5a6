/*
 * Callbacks for the start and end of a junk search and for each path it visits.
 */
package com.file.manager.listener;

public interface JunkSearchListener
{
    public void onSearchStarted();

    public void onSearchCompleted();

    public void onSearchPath(String path);
}
