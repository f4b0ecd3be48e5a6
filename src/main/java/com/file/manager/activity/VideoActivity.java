/*
 * Shows the scanned items held in ScanResultCache.getInstance().documentItems as a three-column
 * grid, with a header row before each run of items that share a URL. Selection lives in two lists:
 * selectedVideos holds the chosen items, and selectedNames holds the URLs of groups whose items
 * are all chosen. toggleGroupSelection and handleItemSelection keep the two lists in step. The
 * public static "...For" methods hand these private fields and methods to the listener classes
 * built in onViewsBound. onViewsBound uses views assigned in initViews, so initViews must run
 * first.
 */
package com.file.manager.activity;

import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;
import com.file.manager.listener.VideoPlayClickListener;
import com.file.manager.listener.VideoCloseClickListener;
import com.file.manager.listener.VideoRefreshClickListener;
import com.file.manager.listener.VideoRenameCallback;
import com.file.manager.listener.VideoHideProgressTask;
import com.file.manager.listener.VideoSearchCallback;
import com.file.manager.listener.VideoItemsRemovedCallback;
import com.file.manager.listener.VideoReloadClickListener;
import com.file.manager.listener.VideoDeleteClickListener;
import com.file.manager.listener.VideoRenameClickListener;
import com.file.manager.listener.VideoOpenMenuClickListener;
import com.file.manager.listener.VideoActionClickListener;
import com.file.manager.listener.VideoHideMenuClickListener;
import com.file.manager.listener.VideoShowMenuClickListener;
import com.file.manager.listener.VideoBackClickListener;
import com.file.manager.listener.VideoGridAdapter;
import com.file.manager.listener.ThemedBaseActivity;
import com.file.manager.listener.SelectableItem;
import com.file.manager.listener.ImageItem;
import com.file.manager.listener.DeleteConfirmDialog;
import com.file.manager.listener.InputDialogFragment;
import com.file.manager.listener.ConfirmDialogFragment;
import com.file.manager.listener.ScanResultCache;
import com.file.manager.listener.FileShareHelper;
import com.file.manager.listener.ThumbnailLoader;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends ThemedBaseActivity {

    /**
     * Only one of these two bars is visible at a time; applySelectModeUI switches them and keeps
     * selectMode equal to which one is shown.
     */
    private RelativeLayout normalActionBar, selectActionBar;
    private ImageView backButton, deleteButton, cancelButton, shareButton, playButton, selectAllButton;
    private TextView titleText;
    private RecyclerView recyclerView;
    private RelativeLayout bottomLayout, sendLayout;
    private VideoGridAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    private boolean selectMode;
    private RelativeLayout toastLayout;
    private TextView durationText, selectedCountText, sizeText;
    /**
     * Holds item objects, not URLs, and is compared with contains and remove, so entries must be
     * the same objects found in the cache list.
     */
    private List<ImageItem> selectedVideos = new ArrayList<>();
    /**
     * A URL is in this list only while every cached item with that URL is in selectedVideos; the
     * back key clears it together with selectedVideos.
     */
    private List<String> selectedNames = new ArrayList<>();
    private TextView toastText;
    private Handler handler = new Handler();
    private RelativeLayout sortLayout;
    private RelativeLayout selectAllLayout;
    private RelativeLayout shareLayout;

    /**
     * These static accessors return the live fields, so callers change the activity's own lists
     * and views rather than copies.
     */
    public static void openMenuFor(VideoActivity activity) {
        activity.handleSortAction();
    }

    public static RelativeLayout getSortLayoutFor(VideoActivity activity) {
        return activity.sortLayout;
    }

    public static void toggleVideoSelectionFor(VideoActivity activity, String url) {
        activity.toggleGroupSelection(url);
    }

    // Marks the group as fully selected when every video of it is selected
    private void handleItemSelection(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        List<ImageItem> allVideos = ScanResultCache.getInstance().documentItems;
        int childCount = 0;
        for (int i = 0; i < allVideos.size(); i++) {
            if (url.equals(allVideos.get(i).getUrl())) {
                childCount++;
            }
        }
        int selectedCount = 0;
        for (int i = 0; i < selectedVideos.size(); i++) {
            if (selectedVideos.get(i).getUrl().equals(url)) {
                selectedCount++;
            }
        }
        if (childCount == selectedCount && childCount != 0) {
            selectedNames.add(url);
        } else {
            selectedNames.remove(url);
        }
    }

    public static TextView getSelectedCountTextFor(VideoActivity activity) {
        return activity.selectedCountText;
    }

    /**
     * Does nothing when the selection is empty, so the dialog always gets a count of at least 1
     * and a valid first item.
     */
    private void handleInfoAction() {
        if (selectedVideos.size() == 0) {
            return;
        }
        DeleteConfirmDialog dialog = new DeleteConfirmDialog();
        // The dialog gets the number of selected items and the author of the first one only, along
        // with the callback.
        dialog.configure(new VideoItemsRemovedCallback(this), selectedVideos.size(), selectedVideos.get(0).getAuthor());
        dialog.show(getFragmentManager(), "");
    }

    public static void showInfoDialogFor(VideoActivity activity) {
        activity.handleInfoAction();
    }

    public static RelativeLayout getToastLayoutFor(VideoActivity activity) {
        return activity.toastLayout;
    }

    public static List<String> getSelectedNamesFor(VideoActivity activity) {
        return activity.selectedNames;
    }

    /**
     * This calls handleItemSelection, which recomputes the group's state, while
     * toggleVideoSelectionFor flips the whole group.
     */
    public static void toggleVideosByNameFor(VideoActivity activity, String name) {
        activity.handleItemSelection(name);
    }

    // Selects or deselects every video of the given group
    private void toggleGroupSelection(String name) {
        List<ImageItem> allVideos = ScanResultCache.getInstance().documentItems;
        if (selectedNames.contains(name)) {
            for (int i = 0; i < allVideos.size(); i++) {
                if (name.equals(allVideos.get(i).getUrl()) && selectedVideos.contains(allVideos.get(i))) {
                    selectedVideos.remove(allVideos.get(i));
                }
            }
            selectedNames.remove(name);
        } else {
            for (int i = 0; i < allVideos.size(); i++) {
                if (name.equals(allVideos.get(i).getUrl()) && !selectedVideos.contains(allVideos.get(i))) {
                    selectedVideos.add(allVideos.get(i));
                }
            }
            selectedNames.add(name);
        }
    }

    public static VideoGridAdapter getAdapterFor(VideoActivity activity) {
        return activity.adapter;
    }

    /**
     * At least one item must be selected, because selectedVideos.get(0) throws on an empty list;
     * the title and author of the first item fill the input dialog.
     */
    private void handleRenameAction() {
        InputDialogFragment fragment = new InputDialogFragment();
        fragment.setValues(selectedVideos.get(0).getTitle(), selectedVideos.get(0).getAuthor());
        fragment.setCallback(new VideoRenameCallback(this));
        fragment.show(getFragmentManager(), "");
    }

    public static boolean isSelectModeFor(VideoActivity activity) {
        return activity.selectMode;
    }

    public static List<ImageItem> getSelectedVideosFor(VideoActivity activity) {
        return activity.selectedVideos;
    }

    public static List<SelectableItem> buildSectionedItemsFor(VideoActivity activity, List<ImageItem> list) {
        return activity.buildSectionedItems(list);
    }

    // Inserts a header item before each new group
    private List<SelectableItem> buildSectionedItems(List<ImageItem> items) {
        List<SelectableItem> result = new ArrayList<>();
        if (items != null) {
            String currentUrl = "";
            for (int i = 0; i < items.size(); i++) {
                ImageItem item = items.get(i);
                if (!TextUtils.isEmpty(item.getUrl())) {
                    if (!item.getUrl().equals(currentUrl)) {
                        currentUrl = item.getUrl();
                        result.add(new SelectableItem(true, item.getUrl()));
                    }
                    result.add(new SelectableItem(false, item));
                }
            }
        }
        return result;
    }

    private void displayToast(String message) {
        toastLayout.setVisibility(View.VISIBLE);
        toastText.setText(message);
        // The message is hidden by VideoHideProgressTask 2000 ms after it is shown; a task left
        // from an earlier message is removed first.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new VideoHideProgressTask(this), 2000);
    }

    public static void showToastMessageFor(VideoActivity activity, String message) {
        activity.displayToast(message);
    }

    /**
     * A mode of 0 shows the normal bar; any other value turns on select mode.
     */
    private void applySelectModeUI(int mode) {
        if (mode == 0) {
            normalActionBar.setVisibility(View.VISIBLE);
            selectActionBar.setVisibility(View.GONE);
            selectMode = false;
        } else {
            normalActionBar.setVisibility(View.GONE);
            selectActionBar.setVisibility(View.VISIBLE);
            selectMode = true;
        }
    }

    public static void applySelectModeUIFor(VideoActivity activity, int mode) {
        activity.applySelectModeUI(mode);
    }

    public static TextView getDurationTextFor(VideoActivity activity) {
        return activity.durationText;
    }

    public static TextView getTitleTextFor(VideoActivity activity) {
        return activity.titleText;
    }

    public static TextView getSizeTextFor(VideoActivity activity) {
        return activity.sizeText;
    }

    /**
     * Each selected item's title string is parsed as a Uri for sharing; with no selection, nothing
     * is shared.
     */
    private void shareSelectedVideos() {
        if (selectedVideos.size() > 0) {
            ArrayList<Uri> uris = new ArrayList<>();
            for (int i = 0; i < selectedVideos.size(); i++) {
                uris.add(Uri.parse(selectedVideos.get(i).getTitle()));
            }
            FileShareHelper.share(uris);
        }
    }

    /**
     * Despite its name, this method opens the rename input dialog.
     */
    public static void showSendDialogFor(VideoActivity activity) {
        activity.handleRenameAction();
    }

    /**
     * The ConfirmDialogFragment is shown with a VideoSearchCallback bound to this activity.
     */
    private void handleSortAction() {
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        dialog.setCallback(new VideoSearchCallback(this));
        dialog.show(getFragmentManager(), "");
    }

    public static void shareSelectionFor(VideoActivity activity) {
        activity.shareSelectedVideos();
    }

    @Override
    protected void initViews() {
        normalActionBar = (RelativeLayout) findViewById(R.id.f2);
        backButton = (ImageView) findViewById(R.id.f3);
        cancelButton = (ImageView) findViewById(R.id.h4);
        selectActionBar = (RelativeLayout) findViewById(R.id.f4);
        deleteButton = (ImageView) findViewById(R.id.f5);
        titleText = (TextView) findViewById(R.id.f6);
        selectAllButton = (ImageView) findViewById(R.id.f7);
        shareButton = (ImageView) findViewById(R.id.h5);
        playButton = (ImageView) findViewById(R.id.h6);
        sortLayout = (RelativeLayout) findViewById(R.id.h7);
        selectAllLayout = (RelativeLayout) findViewById(R.id.gn);
        shareLayout = (RelativeLayout) findViewById(R.id.h8);

        bottomLayout = (RelativeLayout) findViewById(R.id.gl);
        sendLayout = (RelativeLayout) findViewById(R.id.go);
        durationText = (TextView) findViewById(R.id.gt);
        selectedCountText = (TextView) findViewById(R.id.gw);
        sizeText = (TextView) findViewById(R.id.gy);

        toastLayout = (RelativeLayout) findViewById(R.id.h0);
        toastText = (TextView) findViewById(R.id.h1);

        // The screen starts in normal mode before any data is loaded.
        applySelectModeUI(0);

        recyclerView = (RecyclerView) findViewById(R.id.fs);
        // The adapter starts with no items and is filled below, once the cache has been checked.
        adapter = new VideoGridAdapter(this, null);
        gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        List<ImageItem> documentItems = ScanResultCache.getInstance().documentItems;
        // When the cache is null or empty the activity finishes at once, so the grid is built only
        // from at least one item.
        if (documentItems != null && documentItems.size() != 0) {
            ThumbnailLoader.preload(documentItems);
            adapter.setItems(buildSectionedItems(documentItems));
        } else {
            finish();
        }
    }

    @Override
    protected void onViewsBound() {
        super.onViewsBound();
        // The listener names do not match the views they are attached to, so check each class
        // before changing what a view does.
        selectAllLayout.setOnClickListener(new VideoPlayClickListener(this));
        shareLayout.setOnClickListener(new VideoReloadClickListener(this));
        bottomLayout.setOnClickListener(new VideoDeleteClickListener(this));
        sendLayout.setOnClickListener(new VideoRenameClickListener(this));
        playButton.setOnClickListener(new VideoOpenMenuClickListener(this));
        shareButton.setOnClickListener(new VideoActionClickListener(this));
        sortLayout.setOnClickListener(new VideoHideMenuClickListener(this));
        selectAllButton.setOnClickListener(new VideoShowMenuClickListener(this));
        deleteButton.setOnClickListener(new VideoBackClickListener(this));
        backButton.setOnClickListener(new VideoCloseClickListener(this));
        cancelButton.setOnClickListener(new VideoRefreshClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.az;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In select mode, the back key leaves that mode, clears both selection lists and redraws
        // the grid. It returns true so that the activity is not closed; outside select mode the
        // default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.selectMode) {
            applySelectModeUI(0);
            this.selectedVideos.clear();
            this.selectedNames.clear();
            this.adapter.notifyDataSetChanged();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
