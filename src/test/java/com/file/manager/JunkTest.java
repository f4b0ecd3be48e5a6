/*
 * Checks the junk scan and clean screens. The setup installs com.example.one and writes four files
 * of 2048, 1024, 4096 and 512 bytes, then calls grantStorage. scan() opens JunkCleanActivity and
 * waits for JunkScanner to stop; the tests then read its groups, untick rows in the expandable
 * list and check which files get deleted, the size and unit sent on to the result screen, and the
 * result screen's own views.
 */
package com.file.manager;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.file.manager.activity.JunkCleanActivity;
import com.file.manager.activity.JunkCleanResultActivity;
import com.file.manager.activity.MusicActivity;
import com.file.manager.listener.AppConstants;
import com.file.manager.listener.JunkGroup;
import com.file.manager.listener.JunkScanner;
import com.file.manager.listener.ScanResultCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import static com.file.manager.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class JunkTest {
    private File cache;
    private File ads;
    private File apk;
    private File residual;

    @Before
    public void putJunk() throws Exception {
        AppsTest.install("com.example.one");
        // These four files make up the four groups in order: 2048, 1024, 4096 and 512 bytes.
        cache = put("Android/data/com.example.one/cache/img.tmp", 2048);
        ads = put("Games/.adcache/banner.dat", 1024);
        apk = put("Download/old.apk", 4096);
        residual = put("Android/data/com.gone.app/files/save.dat", 512);
        grantStorage();
    }

    private static JunkCleanActivity scan() throws InterruptedException {
        JunkCleanActivity junk = open(JunkCleanActivity.class);
        // Polls the scanner for at most 250 × 20 ms = 5 s, then idles the main looper so any
        // queued results reach the views.
        for (int i = 0; i < 250 && JunkScanner.getInstance().isScanning(); i++) {
            Thread.sleep(20);
        }
        idle();
        return junk;
    }

    @Test
    public void scanFindsEachKindWithItsSize() throws Exception {
        scan();
        List<JunkGroup> groups = JunkScanner.getInstance().getGroups();
        assertTrue(JunkScanner.getInstance().isScanFinished());
        // Each group's total equals the single file of that kind, which shows that every file fell
        // into its own group.
        assertEquals(2048, groups.get(0).getTotalSize());
        assertEquals(1024, groups.get(1).getTotalSize());
        assertEquals(4096, groups.get(2).getTotalSize());
        assertEquals(512, groups.get(3).getTotalSize());
    }

    @Test
    public void cleanDeletesTheChosenItemsAndOpensTheResult() throws Exception {
        JunkCleanActivity junk = scan();
        assertTrue(((ExpandableListView) view(junk, "hd")).isGroupExpanded(0));
        // Unticking group 1 keeps the 1024-byte file out of the clean.
        untick(junk, 1);
        tap(junk, "hc");
        after(700);
        assertFalse(cache.exists() || apk.exists() || residual.exists());
        assertTrue(ads.exists());
        Intent result = next(junk);
        assertEquals(JunkCleanResultActivity.class.getName(), result.getComponent().getClassName());
        // 2048 + 4096 + 512 = 6656 bytes, and 6656 / 1024 = 6.5, sent as 6.50 with unit KB.
        assertEquals("6.50", result.getStringExtra(AppConstants.EXTRA_CLEANED_SIZE));
        assertEquals("KB", result.getStringExtra(AppConstants.EXTRA_CLEANED_UNIT));
    }

    /**
     * Taps the mark of the first item of a group in the junk list.
     */
    private static void untick(JunkCleanActivity junk, int group) {
        ExpandableListView list = view(junk, "hd");
        // The list is measured and laid out in a tall 480×3000 area so the rows of expanded groups
        // exist as children before one is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        // The flat position counts group headers and child rows together; subtracting the first
        // visible position turns it into a child index.
        int row = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 0));
        tap(list.getChildAt(row - list.getFirstVisiblePosition()).findViewById(id("lz")));
    }

    @Test
    public void headerUnitGoesWithTheChosenSizeNotTheTotal() throws Exception {
        JunkCleanActivity junk = scan();
        // Unticking groups 0 to 2 leaves only the 512-byte file chosen.
        untick(junk, 0);
        untick(junk, 1);
        untick(junk, 2);
        // 512 is below 1024, so the header shows plain bytes with unit B even though the total is
        // larger.
        assertEquals("512", ((TextView) view(junk, "h9")).getText().toString());
        assertEquals("B", ((TextView) view(junk, "h_")).getText().toString());
    }

    @Test
    public void resultShowsTheCleanedSizeAndShortcutsToFilledLists() throws Exception {
        put("Music/song.mp3", 10);
        // The refresh makes song.mp3 known before the result screen fills its shortcuts.
        ScanResultCache.getInstance().refresh();
        Intent intent = new Intent(app(), JunkCleanResultActivity.class)
                .putExtra(AppConstants.EXTRA_CLEANED_SIZE, "6.50").putExtra(AppConstants.EXTRA_CLEANED_UNIT, "KB");
        JunkCleanResultActivity result = open(JunkCleanResultActivity.class, intent);
        // The size and unit extras are shown exactly as passed.
        assertEquals("6.50", ((TextView) view(result, "hf")).getText().toString());
        assertEquals("KB", ((TextView) view(result, "hg")).getText().toString());
        assertEquals("song.mp3", ((TextView) view(result, "hj")).getText().toString());
        assertEquals(View.GONE, view(result, "hk").getVisibility());
        assertEquals(View.GONE, view(result, "ez").getVisibility());
        tap(result, "hh");
        assertEquals(MusicActivity.class.getName(), org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }
}
