/*
 * Runs a junk scan on a background thread, keeps its results in five groups, and cleans the items
 * chosen in them. reset builds the groups in a fixed order: app cache, ad cache, obsolete APKs,
 * residual, memory. startScan then starts a JunkScanTask on a new thread. Each search callback
 * passes its group index to update, which marks groups scanned and reports completion once all
 * five are done. reset must run before any update arrives, because update looks groups up by
 * index.
 */
package com.file.manager.listener;

import android.app.ActivityManager;
import android.content.Context;

import com.file.manager.activity.JunkCleanActivity;
import com.file.manager.classification.explore.R;
import com.google.android.gms.cl.data.AbstractJunkInfo;
import com.google.android.gms.cl.data.JunkSource;
import com.google.android.gms.cl.data.JunkType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Finds the device's junk in five groups (app cache, ad cache, obsolete APKs, residual files,
 * memory) on a background thread, and cleans the items chosen in them.
 */
public class JunkScanner implements JunkUpdateListener {
    /**
     * One shared instance holds the scan state and groups for every caller of getInstance.
     */
    private static final JunkScanner instance = new JunkScanner();

    /**
     * True from startScan until update sees every group scanned; volatile so a write made on one
     * thread is seen by reads on another.
     */
    volatile boolean running;
    private volatile boolean cleaning;
    /**
     * Copy-on-write lists allow removals while another loop over the same list is still running,
     * without a ConcurrentModificationException.
     */
    final List<AbstractJunkInfo> appCacheItems = new CopyOnWriteArrayList<>();
    final List<AbstractJunkInfo> adCacheItems = new CopyOnWriteArrayList<>();
    final List<AbstractJunkInfo> obsoleteApkItems = new CopyOnWriteArrayList<>();
    final List<AbstractJunkInfo> residualJunkItems = new CopyOnWriteArrayList<>();
    final List<AbstractJunkInfo> memoryJunkItems = new CopyOnWriteArrayList<>();
    /**
     * Package-private, and set by startScan before the scan thread starts.
     */
    JunkSource junkSource;
    JunkUpdateListener listener;
    private JunkSearchListener searchListener;
    private final List<JunkGroup> groups = new ArrayList<>();

    public static JunkScanner getInstance() {
        return instance;
    }

    public List<JunkGroup> getGroups() {
        return groups;
    }

    /**
     * Drops the last scan's results: five empty groups, none scanned.
     */
    public void reset() {
        Context context = AppContextHolder.getContext();
        // Clearing first keeps exactly five groups however often reset runs; their order fixes the
        // indices update uses, 0 for app cache through 4 for memory.
        groups.clear();
        groups.add(new JunkGroup(0, context.getString(R.string.junk_app_cache), R.drawable.k0, appCacheItems));
        groups.add(new JunkGroup(0, context.getString(R.string.junk_ad_cache), R.drawable.k0, adCacheItems));
        groups.add(new JunkGroup(0, context.getString(R.string.junk_obsolete_apk), R.drawable.jz, obsoleteApkItems));
        groups.add(new JunkGroup(0, context.getString(R.string.junk_residual), R.drawable.k0, residualJunkItems));
        groups.add(new JunkGroup(0, context.getString(R.string.junk_memory), R.drawable.jz, memoryJunkItems));
        // Only reset turns cleaning off again; clean sets it on and never back.
        cleaning = false;
    }

    public void startScan(JunkCleanActivity activity, JunkSearchListener searchListener) {
        this.searchListener = searchListener;
        // The update listener is this scanner itself, whose callbacks route to update and
        // onSearchPath.
        listener = this;
        junkSource = new JunkSource(activity);
        // running is raised and onSearchStarted is called before the thread starts, so the start
        // notice comes before anything the scan thread does.
        running = true;
        searchListener.onSearchStarted();
        new Thread(new JunkScanTask(this), "junk-scan").start();
    }

    public boolean isScanning() {
        return running;
    }

    public boolean isScanFinished() {
        for (JunkGroup group : groups) {
            if (!group.isScanned()) {
                return false;
            }
        }
        // With no groups, because reset never ran, the loop passes trivially, so this guard
        // reports the scan as not finished.
        return !groups.isEmpty();
    }

    public boolean isCleaning() {
        return cleaning;
    }

    /**
     * Deletes each chosen file item and stops each chosen process, then drops them from their
     * groups.
     */
    public void clean() {
        cleaning = true;
        ActivityManager manager = (ActivityManager) AppContextHolder.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (JunkGroup group : groups) {
            for (AbstractJunkInfo item : group.items) {
                if (!item.isJunkChoosed()) {
                    continue;
                }
                // Memory items name a process by their path and are dropped once the kill is
                // requested; file items leave the group only when the delete succeeds, so a failed
                // delete stays listed.
                if (item.getType() == JunkType.MEMORYJUNK) {
                    manager.killBackgroundProcesses(item.getPath());
                    group.items.remove(item);
                } else if (FileOps.delete(item.getPath())) {
                    group.items.remove(item);
                }
            }
            // Runs for every group, including one where nothing was chosen.
            group.updateSelection();
        }
    }

    private void update(int group, int progress) {
        JunkGroup junkGroup = groups.get(group);
        // A report of 100 marks the group done; any lower figure only refreshes its selection.
        if (progress == 100) {
            junkGroup.markScanned();
        } else {
            junkGroup.updateSelection();
        }
        // Checking running makes completion fire once: groups 0 to 3 already at 100, group 4
        // reports 100, isScanFinished turns true, running drops, and later updates skip this
        // block.
        if (running && isScanFinished()) {
            running = false;
            searchListener.onSearchCompleted();
        }
    }

    /**
     * Each callback ignores its item list and passes only the group index that matches reset's
     * order.
     */
    @Override
    public void searchAppCacheUpdate(int progress, List<AbstractJunkInfo> items) {
        update(0, progress);
    }

    @Override
    public void searchAdCacheUpdate(int progress, List<AbstractJunkInfo> items) {
        update(1, progress);
    }

    @Override
    public void searchObsoleteApksUpdate(int progress, List<AbstractJunkInfo> items) {
        update(2, progress);
    }

    @Override
    public void searchResidualJunkUpdate(int progress, List<AbstractJunkInfo> items) {
        update(3, progress);
    }

    @Override
    public void searchMemoryCacheUpdate(int progress, List<AbstractJunkInfo> items) {
        update(4, progress);
    }

    @Override
    public void onSearchPath(String path) {
        // Needs startScan to have run first, because that is where searchListener is set.
        searchListener.onSearchPath(path);
    }
}
