/*
 * Covers the document and download lists. The setup writes two files under Documents and one under
 * Download, then refreshes ScanResultCache. The tests open DocActivity or DownloadActivity and
 * drive the row menus, multi-select, dialogs and the back key. They check the files on disk, the
 * adapter counts and the intents the screens start, so the order of taps within each test matters.
 */
package com.file.manager;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.file.manager.activity.DocActivity;
import com.file.manager.activity.DownloadActivity;
import com.file.manager.classification.explore.R;
import com.file.manager.listener.DeleteConfirmDialog;
import com.file.manager.listener.FileInfoDialog;
import com.file.manager.listener.InputDialogFragment;
import com.file.manager.listener.ScanResultCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static com.file.manager.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {
    private File report;
    private File notes;
    private File setup;

    @Before
    public void putFiles() throws Exception {
        report = put("Documents/report.pdf", 10);
        notes = put("Documents/notes.txt", 10);
        setup = put("Download/setup.bin", 10);
        // The refresh has to come after the files exist, or the lists open empty.
        ScanResultCache.getInstance().refresh();
    }

    @Test
    public void rowShowsNameAndFolderAndItsMenuRenamesOnDisk() {
        DocActivity docs = open(DocActivity.class);
        RecyclerView rows = view(docs, "fs");
        // Row 0 is notes.txt, even though report.pdf was written first; the lg view shows the
        // parent folder path.
        assertEquals("notes.txt", ((TextView) item(rows, 0).findViewById(id("lf"))).getText().toString());
        assertEquals(notes.getParent(), ((TextView) item(rows, 0).findViewById(id("lg"))).getText().toString());
        tap(item(rows, 0).findViewById(id("lh")));
        tap(docs, "gl");
        InputDialogFragment rename = dialog(docs, InputDialogFragment.class);
        type(rename, "todo.txt");
        press(rename, DialogInterface.BUTTON_POSITIVE);
        // The rename keeps the file in its folder and changes only its name.
        File renamed = new File(notes.getParentFile(), "todo.txt");
        assertTrue(renamed.exists());
        // Row 0 stays at the same position after the rename and now shows the new name.
        assertEquals("todo.txt", ((TextView) item(rows, 0).findViewById(id("lf"))).getText().toString());
        tap(item(rows, 0).findViewById(id("lh")));
        tap(docs, "go");
        assertNotNull(dialog(docs, FileInfoDialog.class));
    }

    @Test
    public void selectAllThenDeleteRemovesTheFiles() {
        DocActivity docs = open(DocActivity.class);
        RecyclerView rows = view(docs, "fs");
        // A long press starts selection with row 1; select-all through gr then brings the count to
        // 2.
        item(rows, 1).performLongClick();
        idle();
        touch(docs, "f7");
        tap(docs, "gr");
        assertEquals("2" + docs.getString(R.string.io), ((TextView) view(docs, "f6")).getText().toString());
        // Tapping row 0 twice deselects it and selects it again, and the adapter still holds 2
        // rows in between.
        tap(item(rows, 0));
        assertEquals(2, rows.getAdapter().getItemCount());
        tap(item(rows, 0));
        touch(docs, "f7");
        tap(docs, "gz");
        // Confirming the delete removes both Documents files, so nothing is left in the list.
        press(dialog(docs, DeleteConfirmDialog.class), DialogInterface.BUTTON_POSITIVE);
        assertFalse(report.exists() || notes.exists());
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void openWithoutAViewerSaysSoAndShareSendsAContentUri() {
        DocActivity docs = open(DocActivity.class);
        RecyclerView rows = view(docs, "fs");
        tap(item(rows, 1).findViewById(id("lh")));
        tap(docs, "gn");
        // Under Robolectric no activity resolves the view intent by default, so the screen shows
        // its cm message in h1.
        assertEquals(docs.getString(R.string.cm), ((TextView) view(docs, "h1")).getText().toString());
        tap(item(rows, 1).findViewById(id("lh")));
        tap(docs, "gm");
        // The share intent is wrapped in a chooser, so the send intent is read from EXTRA_INTENT,
        // and its stream carries a content URI rather than a file path.
        Intent send = shadowOf(app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void downloadsListTheDownloadFolderAndBackLeavesSelection() {
        DownloadActivity downloads = open(DownloadActivity.class);
        RecyclerView rows = view(downloads, "fs");
        // Only setup.bin sits under Download, so this list has one row.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("setup.bin", ((TextView) item(rows, 0).findViewById(id("lf"))).getText().toString());
        item(rows, 0).performLongClick();
        idle();
        assertEquals(View.VISIBLE, view(downloads, "f4").getVisibility());
        // onKeyDown returns true when back is consumed to close selection, and f4 is hidden.
        assertTrue(downloads.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(View.GONE, view(downloads, "f4").getVisibility());
        // Selection is started again so the delete runs on the same row.
        item(rows, 0).performLongClick();
        idle();
        touch(downloads, "f7");
        tap(downloads, "gz");
        press(dialog(downloads, DeleteConfirmDialog.class), DialogInterface.BUTTON_POSITIVE);
        assertFalse(setup.exists());
    }
}
