package com.google.android.gms.cl.data;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Debug;
import android.os.Environment;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Replacement for the junk-scan SDK's source: a thread searches the device, kind after kind, and
 * queues what it finds; each kind ends with an empty item.
 * <ul>
 * <li>app cache: the cache folders of installed apps on external storage (Android/data/PKG/cache);
 * <li>ad cache: folders named ads, adcache or ad_cache (also hidden) on external storage;
 * <li>obsolete APKs: APK files whose app is installed at the same or a newer version, or that can't
 * be read; clean is advised for these, not for other APK files;
 * <li>residual junk: the folders under Android/data and Android/obb of apps no longer installed;
 * <li>memory: the running processes of other apps, sized by their memory in use.
 * </ul>
 */
public class JunkSource implements Runnable {
    private static final Pattern AD_FOLDER = Pattern.compile("\\.?(ads?|ad[_-]?cache)", Pattern.CASE_INSENSITIVE);
    private final Context context;
    private final PackageManager packageManager;
    private final LinkedBlockingQueue<JunkInfo> queue = new LinkedBlockingQueue<>();
    private volatile boolean finished;

    public JunkSource(Context context) {
        this.context = context.getApplicationContext();
        this.packageManager = context.getPackageManager();
        new Thread(this, "junk-source").start();
    }

    /**
     * The next item found, waiting up to 100 ms; null when none came.
     */
    public AbstractJunkInfo getNextJunkItem() throws InterruptedException {
        return queue.poll(100, TimeUnit.MILLISECONDS);
    }

    /**
     * True once the search has ended; items may still be queued.
     */
    public boolean checkFinished() {
        return finished;
    }

    @Override
    public void run() {
        File storage = Environment.getExternalStorageDirectory();
        File data = new File(storage, "Android/data");
        Set<String> installed = new HashSet<>();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            installed.add(info.packageName);
            File cache = new File(data, info.packageName + "/cache");
            long size = size(cache);
            if (size > 0) {
                queue.add(new JunkInfo(JunkType.APPCACHE, cache.getPath(), label(info), size, true, icon(info)));
            }
        }
        queue.add(JunkInfo.end(JunkType.APPCACHE));
        findAds(storage, 0);
        queue.add(JunkInfo.end(JunkType.ADCACHE));
        findApks(storage);
        queue.add(JunkInfo.end(JunkType.OBSOLUTEAPK));
        for (File folder : new File[]{data, new File(storage, "Android/obb")}) {
            File[] children = folder.listFiles();
            for (int i = 0; children != null && i < children.length; i++) {
                if (children[i].isDirectory() && !installed.contains(children[i].getName())) {
                    queue.add(new JunkInfo(JunkType.RESIDUALJUNK, children[i].getPath(), children[i].getName(),
                            size(children[i]), true, null));
                }
            }
        }
        queue.add(JunkInfo.end(JunkType.RESIDUALJUNK));
        findProcesses();
        queue.add(JunkInfo.end(JunkType.MEMORYJUNK));
        finished = true;
    }

    private void findAds(File dir, int depth) {
        File[] children = dir.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            if (!children[i].isDirectory()) {
                continue;
            }
            if (AD_FOLDER.matcher(children[i].getName()).matches()) {
                queue.add(new JunkInfo(JunkType.ADCACHE, children[i].getPath(), children[i].getName(),
                        size(children[i]), true, null));
            } else if (depth < 3) {
                findAds(children[i], depth + 1);
            }
        }
    }

    private void findApks(File dir) {
        File[] children = dir.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            File file = children[i];
            if (file.isDirectory()) {
                findApks(file);
            } else if (file.getName().toLowerCase().endsWith(".apk")) {
                PackageInfo archive = packageManager.getPackageArchiveInfo(file.getPath(), 0);
                queue.add(new JunkInfo(JunkType.OBSOLUTEAPK, file.getPath(), file.getName(), file.length(),
                        archive == null || installedVersion(archive.packageName) >= archive.versionCode, null));
            }
        }
    }

    private void findProcesses() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager.getRunningAppProcesses() == null) {
            return;
        }
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.processName.equals(context.getPackageName())) {
                continue;
            }
            Debug.MemoryInfo[] memory = manager.getProcessMemoryInfo(new int[]{process.pid});
            long size = memory != null && memory.length > 0 && memory[0] != null ? memory[0].getTotalPss() * 1024L : 0;
            ApplicationInfo info = applicationInfo(process.processName);
            queue.add(new JunkInfo(JunkType.MEMORYJUNK, process.processName,
                    info == null ? process.processName : label(info), size, true, info == null ? null : icon(info)));
        }
    }

    private long installedVersion(String packageName) {
        try {
            return packageManager.getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    private ApplicationInfo applicationInfo(String packageName) {
        try {
            return packageManager.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private String label(ApplicationInfo info) {
        return String.valueOf(packageManager.getApplicationLabel(info));
    }

    private Drawable icon(ApplicationInfo info) {
        return packageManager.getApplicationIcon(info);
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }
}
