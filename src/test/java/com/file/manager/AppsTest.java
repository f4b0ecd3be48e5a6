/*
 * Exercises the app manager screen under Robolectric. The setup registers two fake packages with
 * the shadow package manager, writes one apk file and refreshes ScanResultCache, so AppActivity
 * has data when it opens. Each test opens the screen, reaches its pager pages and views by id
 * through the Screens helpers, and then checks the uninstall intents, the settings intent, apk
 * deletion on disk, or the cancelling of a selection.
 */
package com.file.manager;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.file.manager.activity.AppActivity;
import com.file.manager.classification.explore.R;
import com.file.manager.listener.ScanResultCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.file.manager.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppsTest {
    private File apk;

    /**
     * Package-private so JunkTest can register an installed package the same way. The same string
     * serves as the package name on both PackageInfo and its ApplicationInfo.
     */
    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.name = packageName;
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    @Before
    public void installApps() throws Exception {
        install("com.example.one");
        install("com.example.two");
        apk = put("Download/game.apk", 10);
        // Refreshing after the packages and the file exist lets the cache pick them up before any
        // activity is opened.
        ScanResultCache.getInstance().refresh();
    }

    @Test
    public void selectedAppsAreUninstalledOneAfterAnotherAndLeaveTheList() {
        AppActivity apps = open(AppActivity.class);
        // Child 0 of the pager is the list that holds the two registered packages, so it starts
        // with two rows.
        RecyclerView list = (RecyclerView) ((ViewPager) view(apps, "fa")).getChildAt(0);
        assertEquals(2, list.getAdapter().getItemCount());
        tap(item(list, 0));
        tap(item(list, 1));
        assertEquals(View.VISIBLE, view(apps, "f4").getVisibility());
        assertEquals("2" + apps.getString(R.string.io), ((TextView) view(apps, "f6")).getText().toString());
        tap(apps, "f7");
        tap(apps, "fh");
        ShadowActivity shadow = shadowOf(apps);
        // Each uninstall is requested through startActivityForResult with ACTION_DELETE and a
        // package: URI, and the first request targets row 0, com.example.one.
        ShadowActivity.IntentForResult first = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_DELETE, first.intent.getAction());
        assertEquals("package:com.example.one", first.intent.getDataString());
        // Only com.example.one is removed from the shadow package manager before its result
        // arrives. Both results carry code 0, which is Activity.RESULT_CANCELED.
        shadowOf(app().getPackageManager()).deletePackage("com.example.one");
        shadow.receiveResult(first.intent, 0, null);
        // Lets 600 ms pass before looking for the next uninstall request.
        after(600);
        ShadowActivity.IntentForResult second = shadow.getNextStartedActivityForResult();
        assertEquals("package:com.example.two", second.intent.getDataString());
        shadow.receiveResult(second.intent, 0, null);
        after(600);
        // Two apps were selected but only one was really removed, so one row remains and the toast
        // counts 1.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("1" + apps.getString(R.string.g_), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view(apps, "f4").getVisibility());
    }

    @Test
    public void appInfoOpensTheAppSettingsPage() {
        AppActivity apps = open(AppActivity.class);
        RecyclerView list = (RecyclerView) ((ViewPager) view(apps, "fa")).getChildAt(0);
        // Row 1 is com.example.two, which is the package the settings intent must name.
        tap(item(list, 1));
        tap(apps, "f7");
        tap(apps, "ff");
        Intent settings = shadowOf(app()).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.example.two", settings.getDataString());
    }

    @Test
    public void apkPageSelectsAllAndDeletes() {
        AppActivity apps = open(AppActivity.class);
        // Moves to the second pager page; its single row is game.apk, written in the setup.
        tap(apps, "f_");
        ViewPager pager = view(apps, "fa");
        RecyclerView list = (RecyclerView) pager.getChildAt(1);
        assertEquals(1, list.getAdapter().getItemCount());
        tap(item(list, 0));
        assertEquals(View.VISIBLE, view(apps, "f4").getVisibility());
        tap(apps, "f7");
        assertEquals(View.VISIBLE, view(apps, "fi").getVisibility());
        tap(apps, "fp");
        assertFalse(apk.exists());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void cancelLeavesSelection() {
        AppActivity apps = open(AppActivity.class);
        RecyclerView list = (RecyclerView) ((ViewPager) view(apps, "fa")).getChildAt(0);
        tap(item(list, 0));
        // Tapping f5 clears the selection without finishing the activity.
        tap(apps, "f5");
        assertEquals(View.GONE, view(apps, "f4").getVisibility());
        assertTrue(AppActivity.getAppPage(apps).selectedItems.isEmpty());
        assertFalse(apps.isFinishing());
    }
}
