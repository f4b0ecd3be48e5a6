package com.file.manager.listener;

import com.google.android.gms.cl.data.AbstractJunkInfo;

import java.util.List;

/**
 * What the scan task reports for each kind of junk: how far its search is (100 when done) and the
 * items found so far, and the path of each item found.
 */
public interface JunkUpdateListener {

    void searchAppCacheUpdate(int progress, List<AbstractJunkInfo> items);

    void searchAdCacheUpdate(int progress, List<AbstractJunkInfo> items);

    void searchObsoleteApksUpdate(int progress, List<AbstractJunkInfo> items);

    void searchResidualJunkUpdate(int progress, List<AbstractJunkInfo> items);

    void searchMemoryCacheUpdate(int progress, List<AbstractJunkInfo> items);

    void onSearchPath(String path);
}
