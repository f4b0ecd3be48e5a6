/*
 * Checks the file and app index on Robolectric's emulated storage and package manager. Each test
 * puts files through the Screens helpers, calls ScanResultCache.refresh, and asserts the counts
 * and item fields. One test places one file of each kind plus an installed app. The other checks
 * that hidden entries and system apps are left out and how folder contents are ordered.
 */
package com.file.manager;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.file.manager.listener.ScanResultCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static com.file.manager.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppIndexTest {

    @Test
    public void theAppsStartIndexesEachKindOfFileAndTheInstalledApps() throws Exception {
        assertTrue(app() instanceof MyApp);
        put("DCIM/Camera/a.JPG", 3);
        put("Movies/b.mp4", 3);
        File song = put("Music/c.mp3", 3);
        put("Documents/d.pdf", 3);
        put("Download/e.bin", 3);
        put("Apps/f.apk", 3);
        AppsTest.install("com.example.one");
        ScanResultCache index = ScanResultCache.getInstance();
        // The asserts right after this line rely on the scan being complete once refresh returns.
        index.refresh();
        assertEquals(1, index.getMediaCount());
        assertEquals(1, index.getDocumentCount());
        assertEquals(1, index.getAudioCount());
        assertEquals(1, index.getArchiveCount());
        assertEquals(1, index.getApkCount());
        assertEquals(1, index.getMediaFileCount());
        assertEquals("com.example.one", index.installedApps.get(0).path);
        // An audio entry keeps the full path as title, the file name as author, and the parent
        // folder's name as url.
        assertEquals(song.getPath(), index.audioItems.get(0).getTitle());
        assertEquals("c.mp3", index.audioItems.get(0).getAuthor());
        assertEquals("Music", index.audioItems.get(0).getUrl());
        assertEquals("c.mp3", index.currentPath);
    }

    @Test
    public void hiddenFilesAndSystemAppsStayOutAndFoldersStayTogether() throws Exception {
        // A dot folder and a dot file are both left out, so only z, y and x count below.
        put(".thumbs/a.jpg", 3);
        put("Pics/.b.jpg", 3);
        put("Pics/z.jpg", 3);
        put("Pics/Sub/y.jpg", 3);
        put("Pics/x.jpg", 3);
        PackageInfo system = new PackageInfo();
        system.packageName = "com.android.system";
        system.applicationInfo = new ApplicationInfo();
        system.applicationInfo.packageName = "com.android.system";
        system.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(app().getPackageManager()).installPackage(system);
        ScanResultCache index = ScanResultCache.getInstance();
        index.refresh();
        assertEquals(3, index.getMediaCount());
        // Expected order: the files directly in Pics sorted by name (x before z), then the file in
        // its subfolder Sub.
        assertEquals("x.jpg", index.mediaItems.get(0).getAuthor());
        assertEquals("z.jpg", index.mediaItems.get(1).getAuthor());
        assertEquals("y.jpg", index.mediaItems.get(2).getAuthor());
        // The only package installed here carries FLAG_SYSTEM, and it is not counted as an app.
        assertEquals(0, index.getAppCount());
    }
}
