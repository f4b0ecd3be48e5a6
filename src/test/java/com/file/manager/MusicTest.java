/*
 * Drives the music screen under Robolectric against two ten-byte tracks written into a Music
 * folder before each test. Tapping a row opens a player dialog, the row menu renames a file on
 * disk, and the selection bar selects, shares and deletes. Setup registers shadow media info for
 * the first track only, then refreshes the ScanResultCache singleton so the screen opened
 * afterwards lists both files. Every test reaches views through the Screens helpers by resource id
 * name.
 */
package com.file.manager;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.file.manager.activity.MusicActivity;
import com.file.manager.classification.explore.R;
import com.file.manager.listener.DeleteConfirmDialog;
import com.file.manager.listener.InputDialogFragment;
import com.file.manager.listener.MediaPlayerDialog;
import com.file.manager.listener.ScanResultCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import static com.file.manager.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    private File one;
    private File two;

    @Before
    public void putTracks() throws Exception {
        one = put("Music/one.mp3", 10);
        two = put("Music/two.mp3", 10);
        // Registers a 3000 ms duration for the first track's path with the shadow media player;
        // only that track is tapped for playback below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(one.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The refresh comes after both writes, so the scan it caches can see both files.
        ScanResultCache.getInstance().refresh();
    }

    @Test
    public void aTapPlaysTheTrackAndPauseStopsIt() {
        MusicActivity music = open(MusicActivity.class);
        RecyclerView rows = view(music, "fs");
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 0 is one.mp3, as the title assertion below checks; item() lays the list out first so
        // the row's view holder exists.
        tap(item(rows, 0));
        MediaPlayerDialog player = dialog(music, MediaPlayerDialog.class);
        assertEquals("one.mp3", find(player.getDialog().getWindow().getDecorView(), TextView.class).getText().toString());
        // The assertion after both presses accepts either a dialog that is gone (null) or one that
        // is no longer showing.
        press(player, DialogInterface.BUTTON_POSITIVE);
        press(player, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(player.getDialog() != null && player.getDialog().isShowing());
    }

    @Test
    public void rowMenuRenamesTheTrackOnDisk() {
        MusicActivity music = open(MusicActivity.class);
        RecyclerView rows = view(music, "fs");
        // Taps the view with id lh inside the second row (two.mp3), after which the view gi must
        // be visible.
        tap(item(rows, 1).findViewById(id("lh")));
        assertEquals(View.VISIBLE, view(music, "gi").getVisibility());
        tap(music, "gl");
        InputDialogFragment rename = dialog(music, InputDialogFragment.class);
        type(rename, "three.mp3");
        press(rename, DialogInterface.BUTTON_POSITIVE);
        // The rename must reach the file system in the same folder, and row 1 must now show
        // three.mp3, so the row keeps its position after renaming.
        assertTrue(new File(two.getParentFile(), "three.mp3").exists());
        assertEquals("three.mp3", ((TextView) item(rows, 1).findViewById(id("lf"))).getText().toString());
    }

    @Test
    public void selectBarSelectsAllDeletesAndBackLeavesSelection() {
        MusicActivity music = open(MusicActivity.class);
        RecyclerView rows = view(music, "fs");
        // A long press on row 0 is expected to show view f4; idle() runs posted main-looper work
        // before the visibility check.
        item(rows, 0).performLongClick();
        idle();
        assertEquals(View.VISIBLE, view(music, "f4").getVisibility());
        // touch() dispatches a real down and up pair at the view's centre, so whichever view lies
        // on top there receives it, unlike performClick.
        touch(music, "f7");
        tap(music, "gr");
        // With both rows selected, the counter text is the count 2 followed by the string resource
        // io.
        assertEquals("2" + music.getString(R.string.io), ((TextView) view(music, "f6")).getText().toString());
        touch(music, "h6");
        // Touching h6 must start a chooser whose wrapped EXTRA_INTENT is a multi-item send.
        Intent chooser = org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        touch(music, "h5");
        press(dialog(music, DeleteConfirmDialog.class), DialogInterface.BUTTON_POSITIVE);
        // Confirming the delete dialog must remove both files from disk and empty the adapter.
        assertFalse(one.exists() || two.exists());
        assertEquals(0, rows.getAdapter().getItemCount());
        // Back must be consumed (onKeyDown returns true), and afterwards f4 is gone.
        assertTrue(music.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(View.GONE, view(music, "f4").getVisibility());
    }
}
