/*
 * Tests the video grid and player against two 100-byte files in Movies/Trip. Setup gives only
 * clip.mp4 shadow metadata (65000 ms, 640 by 360) and a shadow player entry, then refreshes the
 * ScanResultCache singleton so the grid lists the files. The grid adapter holds three items for
 * the two files, and the tests find clip.mp4 at position 1.
 */
package com.file.manager;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.widget.TextView;

import com.file.manager.activity.VideoActivity;
import com.file.manager.activity.VideoDetailActivity;
import com.file.manager.classification.explore.R;
import com.file.manager.listener.AppConstants;
import com.file.manager.listener.DeleteConfirmDialog;
import com.file.manager.listener.ScanResultCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import static com.file.manager.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    private File clip;
    private File other;

    @Before
    public void putVideos() throws Exception {
        clip = put("Movies/Trip/clip.mp4", 100);
        other = put("Movies/Trip/other.mp4", 100);
        DataSource source = DataSource.toDataSource(clip.getPath());
        // The duration is given in milliseconds as a string, the form MediaMetadataRetriever
        // returns.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        // The shadow player entry carries the same 65000 ms duration as the metadata.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(65000, 0));
        ScanResultCache.getInstance().refresh();
    }

    @Test
    public void gridShowsEachVideoWithItsLengthAndATapPlaysIt() {
        VideoActivity grid = open(VideoActivity.class);
        RecyclerView cells = view(grid, "fs");
        assertEquals(3, cells.getAdapter().getItemCount());
        // 65000 ms is 65 seconds, shown as minutes and seconds: 1:05.
        assertEquals("1:05", ((TextView) item(cells, 1).findViewById(id("lf"))).getText().toString());
        // Tapping the cell starts an activity whose extras carry the clip's path and name.
        tap(item(cells, 1));
        Intent intent = next(grid);
        assertEquals(clip.getPath(), intent.getStringExtra(AppConstants.EXTRA_FILE_PATH));
        assertEquals("clip.mp4", intent.getStringExtra(AppConstants.EXTRA_FILE_NAME));
        VideoDetailActivity player = open(VideoDetailActivity.class, intent);
        // The player screen must contain a SurfaceView somewhere in its view tree.
        SurfaceView surface = find(player.getWindow().getDecorView(), SurfaceView.class);
        assertNotNull(surface);
        assertFalse(player.isFinishing());
        // Back on the player finishes it.
        player.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(player.isFinishing());
    }

    @Test
    public void selectAllAndRenameOne() {
        VideoActivity grid = open(VideoActivity.class);
        RecyclerView cells = view(grid, "fs");
        // The long press selects the cell at position 1, so the rename through gl applies to
        // clip.mp4.
        item(cells, 1).performLongClick();
        idle();
        touch(grid, "f7");
        tap(grid, "gl");
        com.file.manager.listener.InputDialogFragment rename = dialog(grid, com.file.manager.listener.InputDialogFragment.class);
        type(rename, "trip.mp4");
        press(rename, DialogInterface.BUTTON_POSITIVE);
        // The file is renamed in place, in the same folder.
        assertTrue(new File(clip.getParentFile(), "trip.mp4").exists());
        tap(grid, "h8");
        // After tapping h8 the counter reads 2 followed by the string io, covering both videos.
        assertEquals("2" + grid.getString(R.string.io), ((TextView) view(grid, "f6")).getText().toString());
        // After back, tapping position 1 must play the renamed file, so the cell keeps its
        // position and now carries the new path.
        grid.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        tap(item(cells, 1));
        assertEquals(new File(clip.getParentFile(), "trip.mp4").getPath(), next(grid).getStringExtra(AppConstants.EXTRA_FILE_PATH));
    }

    @Test
    public void deleteRemovesTheSelectedVideosFromDisk() {
        VideoActivity grid = open(VideoActivity.class);
        RecyclerView cells = view(grid, "fs");
        item(cells, 1).performLongClick();
        idle();
        assertEquals("1" + grid.getString(R.string.io), ((TextView) view(grid, "f6")).getText().toString());
        // touch() rather than tap, so the touch reaches whatever view is drawn on top at h5's
        // position.
        touch(grid, "h5");
        press(dialog(grid, DeleteConfirmDialog.class), DialogInterface.BUTTON_POSITIVE);
        assertFalse(clip.exists());
        assertTrue(other.exists());
        // Only clip.mp4 is gone: other.mp4 stays on disk, and the adapter drops from three items
        // to two.
        assertEquals(2, cells.getAdapter().getItemCount());
    }
}
