/*
 * Shows the cached media items in a three-column grid, grouped under header rows, with a two-level
 * selection. selectedImages holds the chosen items, and selectedPaths holds the group keys whose
 * items are all chosen. onResume reloads the rows from ScanResultCache each time and closes the
 * screen when the cache is null or empty. Click listeners, dialog callbacks and a delayed hide
 * task are constructed with this activity and reach its state through the static accessors. Edit
 * mode swaps the normal bar for the edit bar, and the back key leaves it and clears both
 * selections.
 */
package com.file.manager.activity;

import com.file.manager.listener.ImageItem;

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
import com.file.manager.listener.ConfirmDialogFragment;
import com.file.manager.listener.DeleteConfirmDialog;
import com.file.manager.listener.FileShareHelper;
import com.file.manager.listener.ImageBackClickListener;
import com.file.manager.listener.ImageCloseClickListener;
import com.file.manager.listener.ImageDeleteCallback;
import com.file.manager.listener.ImageDeleteClickListener;
import com.file.manager.listener.ImageGridAdapter;
import com.file.manager.listener.ImageHideProgressTask;
import com.file.manager.listener.ImageInfoClickListener;
import com.file.manager.listener.ImageMenuHideClickListener;
import com.file.manager.listener.ImageMenuShowClickListener;
import com.file.manager.listener.ImageRefreshClickListener;
import com.file.manager.listener.ImageRenameCallback;
import com.file.manager.listener.ImageRenameClickListener;
import com.file.manager.listener.ImageSearchCallback;
import com.file.manager.listener.ImageSelectAllClickListener;
import com.file.manager.listener.ImageShareClickListener;
import com.file.manager.listener.ImageSortClickListener;
import com.file.manager.listener.InputDialogFragment;
import com.file.manager.listener.ScanResultCache;
import com.file.manager.listener.SelectableItem;
import com.file.manager.listener.ThemedBaseActivity;
import com.file.manager.listener.ThumbnailLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends ThemedBaseActivity {
    /**
     * Group keys, meaning getUrl values, marked as fully selected. It is kept in step with
     * selectedImages by toggleSelection and updateGroupSelection.
     */
    private List<String> selectedPaths = new ArrayList<>();
    /**
     * Individually selected items. Containment checks and removal use ImageItem equals.
     */
    private List<ImageItem> selectedImages = new ArrayList<>();
    private ImageGridAdapter adapter;
    private Handler handler = new Handler();
    private RelativeLayout normalBar;
    private RelativeLayout editBar;
    private ImageView backButton;
    private ImageView cancelButton;
    private ImageView deleteButton;
    private ImageView renameButton;
    private ImageView moreButton;
    private ImageView searchButton;
    private TextView headerText;
    private RelativeLayout shareLayout;
    private RelativeLayout selectAllLayout;
    private RelativeLayout cutLayout;
    private RelativeLayout copyLayout;
    private RelativeLayout moveLayout;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private TextView titleText;
    private TextView countText;
    private TextView sizeText;
    private RelativeLayout toastLayout;
    private TextView toastText;

    private boolean editMode;

    @Override
    protected int getLayoutId() {
        return R.layout.aa;
    }

    @Override
    protected void initViews() {
        this.normalBar = (RelativeLayout) findViewById(R.id.f2);
        this.backButton = (ImageView) findViewById(R.id.f3);
        this.cancelButton = (ImageView) findViewById(R.id.h4);
        this.editBar = (RelativeLayout) findViewById(R.id.f4);
        this.deleteButton = (ImageView) findViewById(R.id.f5);
        this.headerText = (TextView) findViewById(R.id.f6);
        this.moreButton = (ImageView) findViewById(R.id.f7);
        this.searchButton = (ImageView) findViewById(R.id.h5);
        this.renameButton = (ImageView) findViewById(R.id.h6);
        this.shareLayout = (RelativeLayout) findViewById(R.id.h7);
        this.selectAllLayout = (RelativeLayout) findViewById(R.id.gn);
        this.copyLayout = (RelativeLayout) findViewById(R.id.h8);
        this.cutLayout = (RelativeLayout) findViewById(R.id.gl);
        this.moveLayout = (RelativeLayout) findViewById(R.id.go);
        this.titleText = (TextView) findViewById(R.id.gt);
        this.countText = (TextView) findViewById(R.id.gw);
        this.sizeText = (TextView) findViewById(R.id.gy);
        this.toastLayout = (RelativeLayout) findViewById(R.id.h0);
        this.toastText = (TextView) findViewById(R.id.h1);
        // Starts in normal mode before the grid is set up.
        setEditMode(0);
        this.recyclerView = (RecyclerView) findViewById(R.id.fs);
        // Created with no items; onResume supplies the grouped rows.
        this.adapter = new ImageGridAdapter(this, null);
        this.layoutManager = new GridLayoutManager(this, 3);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    protected void onViewsBound() {
        super.onViewsBound();
        // The action behind each view is fixed only by the listener class passed here, not by the
        // field's name. Each listener gets this activity and uses the static accessors below.
        this.selectAllLayout.setOnClickListener(new ImageShareClickListener(this));
        this.copyLayout.setOnClickListener(new ImageRefreshClickListener(this));
        this.cutLayout.setOnClickListener(new ImageRenameClickListener(this));
        this.moveLayout.setOnClickListener(new ImageInfoClickListener(this));
        this.renameButton.setOnClickListener(new ImageSortClickListener(this));
        this.searchButton.setOnClickListener(new ImageDeleteClickListener(this));
        this.shareLayout.setOnClickListener(new ImageMenuHideClickListener(this));
        this.moreButton.setOnClickListener(new ImageMenuShowClickListener(this));
        this.deleteButton.setOnClickListener(new ImageBackClickListener(this));
        this.backButton.setOnClickListener(new ImageCloseClickListener(this));
        this.cancelButton.setOnClickListener(new ImageSelectAllClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In edit mode the back key leaves edit mode, clears both selections and redraws the
        // existing rows with notifyDataSetChanged, without rebuilding them. It returns true so the
        // activity stays open. Other keys, or back outside edit mode, get the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || !this.editMode) {
            return super.onKeyDown(keyCode, event);
        }
        setEditMode(0);
        this.selectedImages.clear();
        this.selectedPaths.clear();
        this.adapter.notifyDataSetChanged();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setting the same adapter again makes the RecyclerView drop its current views and bind
        // them afresh on each resume.
        this.recyclerView.setAdapter(this.adapter);
        List<ImageItem> images = ScanResultCache.getInstance().mediaItems;
        // With nothing cached, the screen closes and the method returns before any preload or row
        // building.
        if (images == null || images.size() == 0) {
            finish();
            return;
        }
        // ThumbnailLoader.preload is given the full list before the rows are built.
        ThumbnailLoader.preload(images);
        this.adapter.setItems(buildRows(images));
    }

    // Groups the items: a header row is inserted whenever the group key changes.
    private List<SelectableItem> buildRows(List<ImageItem> items) {
        List<SelectableItem> result = new ArrayList();
        if (items != null) {
            String title = "";
            // Only adjacent items with the same key share a header. For keys A, A, B, "", A the
            // rows are: header A, item, item, header B, item, header A, item. The empty-key item
            // is dropped, and since empty keys are skipped, the starting "" can never match a real
            // key.
            for (int i = 0; i < items.size(); i++) {
                ImageItem image = (ImageItem) items.get(i);
                if (!TextUtils.isEmpty(image.getUrl())) {
                    if (!image.getUrl().equals(title)) {
                        title = image.getUrl();
                        result.add(new SelectableItem(true, image.getUrl()));
                    }
                    result.add(new SelectableItem(false, image));
                }
            }
        }
        return result;
    }

    private void setEditMode(int mode) {
        if (mode == 0) {
            this.normalBar.setVisibility(View.VISIBLE);
            this.editBar.setVisibility(View.GONE);
            this.editMode = false;
            return;
        }
        this.normalBar.setVisibility(View.GONE);
        this.editBar.setVisibility(View.VISIBLE);
        this.editMode = true;
    }

    // Marks the group as selected when every item of it is selected, otherwise unmarks it.
    private void updateGroupSelection(String path) {
        // A null or empty path is ignored. For a group with 3 cached items, 3 selected items add
        // the path and 2 remove it. The totalCount != 0 test keeps a key with no cached items from
        // being marked.
        if (!TextUtils.isEmpty(path)) {
            List<ImageItem> allItems = ScanResultCache.getInstance().mediaItems;
            int totalCount = 0;
            for (int i = 0; i < allItems.size(); i++) {
                if (path.equals(allItems.get(i).getUrl())) {
                    totalCount++;
                }
            }
            int selectedCount = 0;
            for (int i = 0; i < this.selectedImages.size(); i++) {
                if (this.selectedImages.get(i).getUrl().equals(path)) {
                    selectedCount++;
                }
            }
            if (totalCount == selectedCount && totalCount != 0) {
                this.selectedPaths.add(path);
            } else {
                this.selectedPaths.remove(path);
            }
        }
    }

    /**
     * Selecting a group adds only the items not yet selected, so no item is added twice.
     * Deselecting removes every selected item of that group. Membership is decided by ImageItem
     * equals.
     */
    private void toggleSelection(String path) {
        List<ImageItem> allItems = ScanResultCache.getInstance().mediaItems;
        // Whether the path is already in selectedPaths decides the direction: remove that group's
        // items, or add the missing ones.
        if (this.selectedPaths.contains(path)) {
            for (int i = 0; i < allItems.size(); i++) {
                if (path.equals(allItems.get(i).getUrl()) && this.selectedImages.contains(allItems.get(i))) {
                    this.selectedImages.remove(allItems.get(i));
                }
            }
            this.selectedPaths.remove(path);
            return;
        }
        for (int i2 = 0; i2 < allItems.size(); i2++) {
            if (path.equals(allItems.get(i2).getUrl()) && !this.selectedImages.contains(allItems.get(i2))) {
                this.selectedImages.add(allItems.get(i2));
            }
        }
        this.selectedPaths.add(path);
    }

    private void showDeleteDialog() {
        // Does nothing with no selection. The dialog gets the count and the first item's getAuthor
        // value, while ImageDeleteCallback gets only this activity.
        if (this.selectedImages.size() != 0) {
            DeleteConfirmDialog dialog = new DeleteConfirmDialog();
            dialog.configure(new ImageDeleteCallback(this), this.selectedImages.size(), this.selectedImages.get(0).getAuthor());
            dialog.show(getFragmentManager(), "");
        }
    }

    /**
     * Requires at least one selected item, since get(0) throws IndexOutOfBoundsException on an
     * empty list. The first item's getTitle fills the input and its getAuthor is the dialog
     * heading.
     */
    private void showRenameDialog() {
        InputDialogFragment dialog = new InputDialogFragment();
        dialog.setValues(this.selectedImages.get(0).getTitle(), this.selectedImages.get(0).getAuthor());
        dialog.setCallback(new ImageRenameCallback(this));
        dialog.show(getFragmentManager(), "");
    }

    private void showToast(String text) {
        this.toastLayout.setVisibility(View.VISIBLE);
        this.toastText.setText(text);
        // A null token clears every pending callback and message on this handler, so an earlier
        // ImageHideProgressTask cannot hide this new text early.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(new ImageHideProgressTask(this), 2000);
    }

    private void shareSelected() {
        // Each selected item's getTitle is parsed as a Uri, in selection order, and the whole list
        // goes to FileShareHelper.share. An empty selection shares nothing.
        if (this.selectedImages.size() > 0) {
            ArrayList<Uri> arrayList = new ArrayList<>();
            for (int i = 0; i < this.selectedImages.size(); i++) {
                arrayList.add(Uri.parse(this.selectedImages.get(i).getTitle()));
            }
            FileShareHelper.share(arrayList);
        }
    }

    private void showConfirmDialog() {
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        // The confirmation result is handled by ImageSearchCallback, built with this activity.
        dialog.setCallback(new ImageSearchCallback(this));
        dialog.show(getFragmentManager(), "");
    }

    // Accessors used by the listener and callback classes.

    public static void callShowConfirmDialog(ImageActivity activity) {
        activity.showConfirmDialog();
    }

    public static RelativeLayout getShareLayout(ImageActivity activity) {
        return activity.shareLayout;
    }

    public static void callToggleSelection(ImageActivity activity, String path) {
        activity.toggleSelection(path);
    }

    public static TextView getCountText(ImageActivity activity) {
        return activity.countText;
    }

    public static void callShowDeleteDialog(ImageActivity activity) {
        activity.showDeleteDialog();
    }

    public static RelativeLayout getToastLayout(ImageActivity activity) {
        return activity.toastLayout;
    }

    /**
     * Returns the live list, so callers change this activity's group selection directly.
     */
    public static List<String> getSelectedPaths(ImageActivity activity) {
        return activity.selectedPaths;
    }

    public static void callUpdateGroupSelection(ImageActivity activity, String path) {
        activity.updateGroupSelection(path);
    }

    public static ImageGridAdapter getAdapter(ImageActivity activity) {
        return activity.adapter;
    }

    public static boolean isEditMode(ImageActivity activity) {
        return activity.editMode;
    }

    /**
     * Returns the live list, not a copy.
     */
    public static List<ImageItem> getSelectedImages(ImageActivity activity) {
        return activity.selectedImages;
    }

    /**
     * Lets outside classes rebuild grouped rows with the same rules onResume uses.
     */
    public static List<SelectableItem> callBuildRows(ImageActivity activity, List<ImageItem> items) {
        return activity.buildRows(items);
    }

    public static void callSetEditMode(ImageActivity activity, int mode) {
        activity.setEditMode(mode);
    }

    public static void callShowToast(ImageActivity activity, String text) {
        activity.showToast(text);
    }

    public static TextView getTitleText(ImageActivity activity) {
        return activity.titleText;
    }

    public static TextView getSizeText(ImageActivity activity) {
        return activity.sizeText;
    }

    public static TextView getHeaderText(ImageActivity activity) {
        return activity.headerText;
    }

    public static void callShowRenameDialog(ImageActivity activity) {
        activity.showRenameDialog();
    }

    public static void callShareSelected(ImageActivity activity) {
        activity.shareSelected();
    }
}
