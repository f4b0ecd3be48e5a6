/*
 * Tests the image grid, the image viewer and the actions on the selection. The setup writes a.jpg
 * and b.jpg under Pictures/Trip and c.png under Pictures/Home, then refreshes ScanResultCache. The
 * grid then has five items: a Home header at 0, c.png at 1, a Trip header at 2, a.jpg at 3 and
 * b.jpg at 4. Each test opens ImageActivity or ImageDetailActivity and checks the selection state,
 * the files on disk, the cache entries and the intents started.
 */
package com.file.manager;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.file.manager.activity.ImageActivity;
import com.file.manager.activity.ImageDetailActivity;
import com.file.manager.activity.SearchResultActivity;
import com.file.manager.classification.explore.R;
import com.file.manager.listener.AppConstants;
import com.file.manager.listener.ConfirmDialogFragment;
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
public class ImagesTest {
    private File a;
    private File b;
    private File c;

    @Before
    public void putImages() throws Exception {
        a = put("Pictures/Trip/a.jpg", 10);
        b = put("Pictures/Trip/b.jpg", 10);
        c = put("Pictures/Home/c.png", 10);
        // Every test relies on this refresh for the five-item layout of the grid.
        ScanResultCache.getInstance().refresh();
    }

    @Test
    public void gridGroupsByFolderAndATapOpensTheViewerAtThatImage() {
        ImageActivity grid = open(ImageActivity.class);
        RecyclerView cells = view(grid, "fs");
        // Three images plus two folder headers give 5 items, and the Home header comes first.
        assertEquals(5, cells.getAdapter().getItemCount());
        assertEquals("Home", ((TextView) item(cells, 0).findViewById(id("j5"))).getText().toString());
        // Item 3 is a.jpg, so the started intent carries its path.
        tap(item(cells, 3));
        Intent intent = next(grid);
        assertEquals(a.getPath(), intent.getStringExtra(AppConstants.EXTRA_FILE_PATH));
        ImageDetailActivity viewer = open(ImageDetailActivity.class, intent);
        // The viewer opened on a.jpg's path lands on page index 1.
        assertEquals(1, ((ViewPager) view(viewer, "fa")).getCurrentItem());
    }

    @Test
    public void longPressSelectsAndBackLeavesSelection() {
        ImageActivity grid = open(ImageActivity.class);
        RecyclerView cells = view(grid, "fs");
        // Long-pressing a.jpg at item 3 starts selection, and tapping b.jpg at item 4 adds a
        // second image.
        item(cells, 3).performLongClick();
        idle();
        assertEquals(View.VISIBLE, view(grid, "f4").getVisibility());
        tap(item(cells, 4));
        assertEquals("2" + grid.getString(R.string.io), ((TextView) view(grid, "f6")).getText().toString());
        // Back is consumed, hides f4 and empties the selected images.
        assertTrue(grid.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(View.GONE, view(grid, "f4").getVisibility());
        assertTrue(ImageActivity.getSelectedImages(grid).isEmpty());
    }

    @Test
    public void aHeaderSelectsItsFolderAndItsMarkFollowsItsCells() {
        ImageActivity grid = open(ImageActivity.class);
        RecyclerView cells = view(grid, "fs");
        // Long-pressing c.png selects the only image in Home, so Home counts as a selected folder.
        item(cells, 1).performLongClick();
        idle();
        assertTrue(ImageActivity.getSelectedPaths(grid).contains("Home"));
        // Tapping the Trip header adds a.jpg and b.jpg: 1 + 2 = 3 selected images, and Trip is
        // marked.
        tap(item(cells, 2));
        assertEquals(3, ImageActivity.getSelectedImages(grid).size());
        assertTrue(ImageActivity.getSelectedPaths(grid).contains("Trip"));
        // Deselecting a.jpg leaves 2 images, so Trip is no longer a selected folder.
        tap(item(cells, 3));
        assertEquals(2, ImageActivity.getSelectedImages(grid).size());
        assertFalse(ImageActivity.getSelectedPaths(grid).contains("Trip"));
        // After the deselect, the Trip header's op image must be built from drawable iw.
        assertEquals(R.drawable.iw, shadowOf(((android.widget.ImageView) item(cells, 2).findViewById(id("op"))).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void selectAllThenDeleteRemovesFilesFromDiskAndGrid() {
        ImageActivity grid = open(ImageActivity.class);
        RecyclerView cells = view(grid, "fs");
        item(cells, 1).performLongClick();
        idle();
        touch(grid, "f7");
        // Select-all through h8 takes in all 3 images, whatever was selected before.
        tap(grid, "h8");
        assertEquals(3, ImageActivity.getSelectedImages(grid).size());
        touch(grid, "h5");
        press(dialog(grid, DeleteConfirmDialog.class), DialogInterface.BUTTON_POSITIVE);
        assertFalse(a.exists() || b.exists() || c.exists());
        assertEquals(0, cells.getAdapter().getItemCount());
        // All three files are gone, the grid has no items, and h1 reports the count 3 followed by
        // string g_.
        assertEquals("3" + grid.getString(R.string.g_), ((TextView) view(grid, "h1")).getText().toString());
    }

    @Test
    public void renameOneChangesTheFileOnDiskAndItsEntry() {
        ImageActivity grid = open(ImageActivity.class);
        RecyclerView cells = view(grid, "fs");
        // Item 3 is a.jpg, so the rename applies to that file.
        item(cells, 3).performLongClick();
        idle();
        tap(grid, "gl");
        InputDialogFragment rename = dialog(grid, InputDialogFragment.class);
        type(rename, "z.jpg");
        press(rename, DialogInterface.BUTTON_POSITIVE);
        File renamed = new File(a.getParentFile(), "z.jpg");
        assertTrue(renamed.exists());
        // Entry 1 of mediaItems belongs to the renamed file: getTitle holds its full path and
        // getAuthor only its new name.
        assertEquals(renamed.getPath(), ScanResultCache.getInstance().mediaItems.get(1).getTitle());
        assertEquals("z.jpg", ScanResultCache.getInstance().mediaItems.get(1).getAuthor());
    }

    @Test
    public void shareOpenDetailsAndSearchOfTheSelection() {
        ImageActivity grid = open(ImageActivity.class);
        RecyclerView cells = view(grid, "fs");
        item(cells, 3).performLongClick();
        idle();
        // h6 starts a chooser whose wrapped ACTION_SEND carries a content URI for the selected
        // image.
        touch(grid, "h6");
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        tap(grid, "go");
        assertNotNull(dialog(grid, FileInfoDialog.class));
        // With no viewer registered, the open action shows string cm in h1.
        tap(grid, "gn");
        assertEquals(grid.getString(R.string.cm), ((TextView) view(grid, "h1")).getText().toString());
        tap(grid, "h4");
        ConfirmDialogFragment search = dialog(grid, ConfirmDialogFragment.class);
        type(search, "b");
        // The typed keyword b is passed unchanged to SearchResultActivity in EXTRA_SEARCH_KEYWORD.
        press(search, DialogInterface.BUTTON_POSITIVE);
        Intent results = next(grid);
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("b", results.getStringExtra(AppConstants.EXTRA_SEARCH_KEYWORD));
    }

    @Test
    public void viewerDeletesTheShownImage() {
        Intent intent = new Intent(app(), ImageDetailActivity.class).putExtra(AppConstants.EXTRA_FILE_PATH, b.getPath());
        ImageDetailActivity viewer = open(ImageDetailActivity.class, intent);
        ViewPager pager = view(viewer, "fa");
        // ViewPager keeps neighbouring pages as children too, so child 0 need not be the page on
        // screen.
        View page = pager.getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The visible page is the child whose left edge equals the pager's current scroll
            // offset.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page = pager.getChildAt(i);
            }
        }
        tap(page.findViewById(id("on")));
        press(dialog(viewer, DeleteConfirmDialog.class), DialogInterface.BUTTON_POSITIVE);
        assertFalse(b.exists());
        // Deleting b.jpg leaves 3 - 1 = 2 pages in the viewer.
        assertEquals(2, pager.getAdapter().getCount());
    }
}
