/*
 * Covers the entry flow and the main screen. The consent and splash tests follow the launcher
 * through AuthorityActivity and InitActivity to MainActivity. Further tests use the home tab's
 * counts, the file tab's folder browsing and row menus, multi-select, search through
 * SearchResultActivity, and the menu's intents. The static helpers at the end wait for search
 * rows, lay a RecyclerView out at 480×800 and find rows by the name shown in lf, so tests can act
 * on rows without a real window.
 */
package com.file.manager;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.file.manager.activity.AuthorityActivity;
import com.file.manager.activity.ImageActivity;
import com.file.manager.activity.InitActivity;
import com.file.manager.activity.MainActivity;
import com.file.manager.activity.NickNameActivity;
import com.file.manager.activity.SearchResultActivity;
import com.file.manager.listener.BooleanSettings;
import com.file.manager.listener.ConfirmDialogFragment;
import com.file.manager.listener.DeleteConfirmDialog;
import com.file.manager.listener.FileInfoDialog;
import com.file.manager.listener.GeneralSettings;
import com.file.manager.listener.InputDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static com.file.manager.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void consentIsAskedOnceThenTheLauncherGoesToTheSplash() {
        AuthorityActivity consent = open(AuthorityActivity.class);
        assertFalse(consent.isFinishing());
        // Accepting through g0 sets the first-launch and hotspot flags and goes straight to
        // MainActivity.
        tap(consent, "g0");
        assertTrue(GeneralSettings.getInstance().isFirstLaunch());
        assertTrue(BooleanSettings.getInstance().getHotspot());
        assertEquals(MainActivity.class.getName(), next(consent).getComponent().getClassName());
        // On a second open the stored consent sends the launcher to InitActivity instead.
        AuthorityActivity again = open(AuthorityActivity.class);
        assertEquals(InitActivity.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void splashOpensTheMainScreenAfterTwoSecondsEvenIfLeftAndResumed() {
        InitActivity splash = open(InitActivity.class);
        // 1900 ms is not enough time; after 200 ms more (2100 in all) MainActivity has been
        // started.
        after(1900);
        assertNull(next(splash));
        after(200);
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        // Pausing and resuming the splash must not cancel the move: 2100 ms later it still opens
        // MainActivity.
        InitActivity left = org.robolectric.Robolectric.buildActivity(InitActivity.class).setup().pause().resume().get();
        after(2100);
        assertEquals(MainActivity.class.getName(), next(left).getComponent().getClassName());
    }

    @Test
    public void homeTabCountsEachKindAndOpensItsScreen() throws Exception {
        put("DCIM/a.jpg", 10);
        put("DCIM/b.png", 10);
        put("Music/c.mp3", 10);
        MainActivity main = open(MainActivity.class);
        // Two image files, one music file and no files of the third kind give the counts 2, 1 and
        // 0.
        assertEquals("2", ((TextView) view(main, "hp")).getText().toString());
        assertEquals("1", ((TextView) view(main, "jp")).getText().toString());
        assertEquals("0", ((TextView) view(main, "jn")).getText().toString());
        tap(main, "hn");
        assertEquals(ImageActivity.class.getName(), next(main).getComponent().getClassName());
        tap(main, "hk");
        // Tapping hk starts no activity and shows h0 instead.
        assertNull(next(main));
        assertEquals(View.VISIBLE, view(main, "h0").getVisibility());
    }

    @Test
    public void fileTabBrowsesFoldersAndBackGoesUpOneLevel() throws Exception {
        put("Docs/inner/x.txt", 3);
        MainActivity main = open(MainActivity.class);
        tap(main, "ij");
        RecyclerView files = view(main, "sb");
        // Each click goes one folder deeper, so after Docs and then inner the breadcrumb list
        // holds 2 entries.
        clickRow(files, "Docs");
        clickRow(files, "inner");
        RecyclerView crumbs = view(main, "sj");
        assertEquals(2, crumbs.getAdapter().getItemCount());
        assertEquals("x.txt", rowName(files, 0));
        // Back moves up to Docs, where row 0 is the folder inner and one breadcrumb is left.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals("inner", rowName(files, 0));
        assertEquals(1, crumbs.getAdapter().getItemCount());
    }

    @Test
    public void itemMenuRenamesAndDeletesOnDisk() throws Exception {
        File file = put("old.txt", 3);
        MainActivity main = open(MainActivity.class);
        tap(main, "ij");
        RecyclerView files = view(main, "sb");
        // Opens the row menu of old.txt; gl renames the file and gp later deletes it.
        moreOnRow(files, "old.txt");
        tap(main, "gl");
        InputDialogFragment rename = dialog(main, InputDialogFragment.class);
        type(rename, "new.txt");
        press(rename, DialogInterface.BUTTON_POSITIVE);
        File renamed = new File(file.getParentFile(), "new.txt");
        assertTrue(renamed.exists());
        assertFalse(file.exists());
        moreOnRow(files, "new.txt");
        tap(main, "gp");
        press(dialog(main, DeleteConfirmDialog.class), DialogInterface.BUTTON_POSITIVE);
        assertFalse(renamed.exists());
        // After the single deletion, h1 reads 1 followed by string g_.
        assertEquals("1" + main.getString(com.file.manager.classification.explore.R.string.g_),
                ((TextView) view(main, "h1")).getText().toString());
    }

    @Test
    public void multiSelectCountsSelectsAllAndBackLeavesSelectionFirst() throws Exception {
        put("a.txt", 1);
        put("b.txt", 1);
        MainActivity main = open(MainActivity.class);
        tap(main, "ij");
        RecyclerView files = view(main, "sb");
        moreOnRow(files, "a.txt");
        // gk starts selection from the row menu with one item selected.
        tap(main, "gk");
        assertEquals(View.VISIBLE, view(main, "f4").getVisibility());
        assertTrue(((TextView) view(main, "f6")).getText().toString().startsWith("1"));
        tap(main, "f7");
        // With one of the two files selected, iy is drawn in colour di; after select-all through
        // h8 it changes to colour go.
        assertEquals(main.getColor(com.file.manager.classification.explore.R.color.di),
                ((TextView) view(main, "iy")).getCurrentTextColor());
        tap(main, "h8");
        assertTrue(((TextView) view(main, "f6")).getText().toString().startsWith("2"));
        tap(main, "f7");
        assertEquals(main.getColor(com.file.manager.classification.explore.R.color.go),
                ((TextView) view(main, "iy")).getCurrentTextColor());
        // The first back only ends selection, so the activity keeps running.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        idle();
        assertEquals(View.GONE, view(main, "f4").getVisibility());
        assertFalse(main.isFinishing());
    }

    @Test
    public void searchFindsFilesAndAHitOpensItsFolder() throws Exception {
        put("Notes/report.txt", 1);
        MainActivity main = open(MainActivity.class);
        tap(main, "h4");
        ConfirmDialogFragment search = dialog(main, ConfirmDialogFragment.class);
        // Searching with the upper-case REPORT still finds report.txt, so matching ignores case.
        type(search, "REPORT");
        press(search, DialogInterface.BUTTON_POSITIVE);
        Intent results = next(main);
        SearchResultActivity list = open(SearchResultActivity.class, results);
        RecyclerView hits = waitForRows(list);
        assertEquals(1, hits.getAdapter().getItemCount());
        hits.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals(View.VISIBLE, view(list, "h0").getVisibility());
    }

    @Test
    public void aFolderHitOpensTheFileTabAtThatFolder() throws Exception {
        put("Notes/report.txt", 1);
        // The controller is kept so the hit's intent can be delivered to this same MainActivity
        // through newIntent.
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Intent query = new Intent(main, SearchResultActivity.class)
                .putExtra(com.file.manager.listener.AppConstants.EXTRA_SEARCH_KEYWORD, "notes");
        SearchResultActivity list = open(SearchResultActivity.class, query);
        RecyclerView hits = waitForRows(list);
        assertEquals(1, hits.getAdapter().getItemCount());
        tap(item(hits, 0));
        controller.newIntent(next(list));
        idle();
        // After newIntent the file tab lists the folder's contents, and row 0 is report.txt.
        assertEquals("report.txt", rowName((RecyclerView) view(main, "sb"), 0));
    }

    @Test
    public void menuOpensNicknameAndTheStorePage() {
        MainActivity main = open(MainActivity.class);
        tap(main, "g2");
        tap(main, "in");
        assertEquals(NickNameActivity.class.getName(), next(main).getComponent().getClassName());
        assertEquals(View.GONE, view(main, "gi").getVisibility());
        tap(main, "g2");
        tap(main, "iq");
        assertEquals("market://details?id=" + main.getPackageName(), next(main).getDataString());
    }

    static RecyclerView waitForRows(SearchResultActivity list) throws InterruptedException {
        RecyclerView hits = view(list, "fs");
        // Waits up to 100 × 20 ms = 2 s while j7 stays visible, idling the main looper each round
        // so results can be posted.
        for (int i = 0; i < 100 && view(list, "j7").getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            idle();
        }
        // measure(0, 0) passes UNSPECIFIED specs; the layout that follows at 480×800 creates the
        // child rows that findViewHolderForAdapterPosition needs.
        hits.measure(0, 0);
        hits.layout(0, 0, 480, 800);
        return hits;
    }

    static void layout(RecyclerView list) {
        // Exact 480×800 specs let the RecyclerView lay out rows without a window, but only the
        // rows that fit in 800 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    static View row(RecyclerView list, String name) {
        layout(list);
        // Only laid-out children are searched, so a row off the bottom of the 800 px area is not
        // found and the AssertionError is thrown.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(id("lf"))).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    static String rowName(RecyclerView list, int position) {
        layout(list);
        // The position is a child index, which matches the adapter position only while the list is
        // scrolled to the top.
        return ((TextView) list.getChildAt(position).findViewById(id("lf"))).getText().toString();
    }

    static void clickRow(RecyclerView list, String name) {
        tap(row(list, name));
    }

    static void moreOnRow(RecyclerView list, String name) {
        tap(row(list, name).findViewById(id("lh")));
    }
}
