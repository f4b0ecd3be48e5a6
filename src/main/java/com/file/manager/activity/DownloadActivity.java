/*
 * Shows the apk entries held in ScanResultCache in a vertical RecyclerView, with a normal bar and
 * an edit bar, a popup menu placed at a vertical offset the caller supplies, a toast strip that
 * hides itself after 2000 ms, and rename and delete dialogs. Every click listener and dialog
 * callback is constructed with this activity and works through the static accessors at the end.
 * Through those accessors, other classes read and change the shared state: the edit-mode flag, the
 * single selectedItem and the selectedItems list. initViews must run before onViewsBound, which
 * attaches listeners to the views it looks up. The list stays empty until onPostInit loads the
 * cache.
 */
package com.file.manager.activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;
import com.file.manager.listener.AppContextHolder;
import com.file.manager.listener.DeleteConfirmDialog;
import com.file.manager.listener.DownloadDeleteItemListener;
import com.file.manager.listener.DownloadAdapter;
import com.file.manager.listener.DownloadBackListener;
import com.file.manager.listener.DownloadCloseListener;
import com.file.manager.listener.DownloadDeleteCallback;
import com.file.manager.listener.DownloadDetailListener;
import com.file.manager.listener.DownloadHideBarListener;
import com.file.manager.listener.DownloadHideBarRunnable;
import com.file.manager.listener.DownloadInfoListener;
import com.file.manager.listener.DownloadOpenListener;
import com.file.manager.listener.DownloadOpenSingleListener;
import com.file.manager.listener.DownloadPanelHideListener;
import com.file.manager.listener.DownloadPanelShowListener;
import com.file.manager.listener.DownloadRenameCallback;
import com.file.manager.listener.DownloadRenameListener;
import com.file.manager.listener.DownloadRenameSingleListener;
import com.file.manager.listener.DownloadSelectAllItemsListener;
import com.file.manager.listener.DownloadDeleteSelectedListener;
import com.file.manager.listener.DownloadSelectModeListener;
import com.file.manager.listener.DownloadShareListener;
import com.file.manager.listener.DownloadShareMultiListener;
import com.file.manager.listener.InputDialogFragment;
import com.file.manager.listener.ScanResultCache;
import com.file.manager.listener.ScreenUtils;
import com.file.manager.listener.FileEntry;
import com.file.manager.listener.ThemedBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DownloadActivity extends ThemedBaseActivity {
    /**
     * Entries chosen while in edit mode. getSelectedItems hands out this same list, so additions
     * made by listeners are what the back key later clears.
     */
    private List<FileEntry> selectedItems = new ArrayList<>();
    private DownloadAdapter adapter;
    /**
     * Created with the activity, so it posts to the thread that built it. It is used only to
     * schedule hiding the toast strip.
     */
    private Handler handler = new Handler();
    /**
     * The single entry a popup or menu action works on. hidePanels resets it to null, and
     * setSelectedItem sets it from outside.
     */
    private FileEntry selectedItem;

    private ImageView backButton;
    private ImageView searchButton;
    private ImageView moreButton;
    private TextView headerText;
    private RecyclerView recyclerView;
    private RelativeLayout normalBar;
    private RelativeLayout editBar;
    private RelativeLayout popupMask;
    private LinearLayout popupMenu;
    private RelativeLayout menuPanel;
    private RelativeLayout footerLayout;
    private TextView titleText;
    private TextView countText;
    private TextView sizeText;
    private RelativeLayout toastLayout;
    private TextView toastText;

    /**
     * Tracks which bar is showing when set through setEditMode. setEditModeFlag changes only this
     * flag and leaves the bars as they are.
     */
    private boolean editMode;
    private LinearLayoutManager layoutManager;

    private RelativeLayout cancelLayout;
    private RelativeLayout selectLayout;
    private RelativeLayout pasteLayout;
    private RelativeLayout copyLayout;

    private RelativeLayout cutLayout;
    private RelativeLayout moveLayout;
    private RelativeLayout renameLayout;
    private RelativeLayout shareLayout;

    private RelativeLayout openLayout;
    private RelativeLayout sortLayout;
    private RelativeLayout deleteLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.a9;
    }

    @Override
    protected void initViews() {
        this.normalBar = (RelativeLayout) findViewById(R.id.f2);
        this.backButton = (ImageView) findViewById(R.id.f3);
        this.editBar = (RelativeLayout) findViewById(R.id.f4);
        this.moreButton = (ImageView) findViewById(R.id.f5);
        this.headerText = (TextView) findViewById(R.id.f6);
        this.searchButton = (ImageView) findViewById(R.id.f7);
        this.recyclerView = (RecyclerView) findViewById(R.id.fs);
        // Orientation 1 is LinearLayoutManager.VERTICAL and false means not reversed, so rows run
        // top to bottom. It is built with the application context from AppContextHolder rather
        // than the activity.
        this.layoutManager = new LinearLayoutManager(AppContextHolder.getContext(), 1, false);
        // Starts with no items; rows appear only once onPostInit calls setItems.
        this.adapter = new DownloadAdapter(this, null);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        this.popupMask = (RelativeLayout) findViewById(R.id.gi);
        this.popupMenu = (LinearLayout) findViewById(R.id.gj);
        this.cancelLayout = (RelativeLayout) findViewById(R.id.gk);
        this.selectLayout = (RelativeLayout) findViewById(R.id.gl);
        this.pasteLayout = (RelativeLayout) findViewById(R.id.gm);
        this.copyLayout = (RelativeLayout) findViewById(R.id.gn);
        this.cutLayout = (RelativeLayout) findViewById(R.id.go);
        this.moveLayout = (RelativeLayout) findViewById(R.id.gp);
        this.menuPanel = (RelativeLayout) findViewById(R.id.gq);
        this.renameLayout = (RelativeLayout) findViewById(R.id.gr);
        this.shareLayout = (RelativeLayout) findViewById(R.id.gs);
        this.footerLayout = (RelativeLayout) findViewById(R.id.gu);
        this.openLayout = (RelativeLayout) findViewById(R.id.gv);
        this.sortLayout = (RelativeLayout) findViewById(R.id.gx);
        this.deleteLayout = (RelativeLayout) findViewById(R.id.gz);
        this.titleText = (TextView) findViewById(R.id.gt);
        this.countText = (TextView) findViewById(R.id.gw);
        this.sizeText = (TextView) findViewById(R.id.gy);
        this.toastLayout = (RelativeLayout) findViewById(R.id.h0);
        this.toastText = (TextView) findViewById(R.id.h1);
        // Starts in normal mode: normal bar visible, edit bar gone, editMode false.
        setEditMode(0);
    }

    @Override
    protected void onViewsBound() {
        super.onViewsBound();
        // The action behind each view is fixed only by the listener class passed here, not by the
        // field's name. Each listener gets this activity and reaches its state through the static
        // accessors below.
        this.deleteLayout.setOnClickListener(new DownloadDeleteSelectedListener(this));
        this.sortLayout.setOnClickListener(new DownloadDetailListener(this));
        this.openLayout.setOnClickListener(new DownloadOpenSingleListener(this));
        this.footerLayout.setOnClickListener(new DownloadShareMultiListener(this));
        this.shareLayout.setOnClickListener(new DownloadRenameSingleListener(this));
        this.renameLayout.setOnClickListener(new DownloadSelectAllItemsListener(this));
        this.menuPanel.setOnClickListener(new DownloadPanelHideListener(this));
        this.searchButton.setOnClickListener(new DownloadPanelShowListener(this));
        this.moveLayout.setOnClickListener(new DownloadDeleteItemListener(this));
        this.cutLayout.setOnClickListener(new DownloadInfoListener(this));
        this.copyLayout.setOnClickListener(new DownloadOpenListener(this));
        this.pasteLayout.setOnClickListener(new DownloadShareListener(this));
        this.selectLayout.setOnClickListener(new DownloadRenameListener(this));
        this.cancelLayout.setOnClickListener(new DownloadSelectModeListener(this));
        this.popupMask.setOnClickListener(new DownloadHideBarListener(this));
        this.backButton.setOnClickListener(new DownloadCloseListener(this));
        this.moreButton.setOnClickListener(new DownloadBackListener(this));
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        // Fills the list from the shared ScanResultCache singleton. The back key in edit mode
        // reloads from the same field.
        this.adapter.setItems(ScanResultCache.getInstance().apkItems);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In edit mode the back key is consumed. Edit mode ends with its bar, the selection is
        // emptied and the list is reloaded from the cache. Returning true keeps the activity open.
        // Any other key, or back outside edit mode, gets the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || !this.editMode) {
            return super.onKeyDown(keyCode, event);
        }
        setEditMode(0);
        this.selectedItems.clear();
        this.adapter.setItems(ScanResultCache.getInstance().apkItems);
        return true;
    }

    /**
     * Places the menu below a point 50 dp plus the status bar height under y, or above that point
     * when the space left below is not larger than the 262 dp menu height. For example, if dpToPx
     * scales by 3, the menu is 786 px and 50 dp is 150 px. With y 1200 and a 72 px status bar,
     * titleHeight is 1422, and on a 1920 px screen only 498 px remain, so the menu's Y becomes
     * 1422 - 786 = 636 and its bottom edge sits at 1422.
     */
    private void showPopup(int y) {
        int menuHeight = ScreenUtils.dpToPx(262.0f);
        int titleHeight = ScreenUtils.dpToPx(50.0f) + y + ScreenUtils.getStatusBarHeight();
        if (ScreenUtils.getScreenHeight() - titleHeight > menuHeight) {
            this.popupMenu.setY(titleHeight);
        } else {
            this.popupMenu.setY(titleHeight - menuHeight);
        }
        this.popupMask.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both the menu panel and the popup mask. It also drops selectedItem, so a later
     * single-item action sees null until a new item is set.
     */
    private void hidePanels() {
        this.menuPanel.setVisibility(View.GONE);
        this.popupMask.setVisibility(View.GONE);
        this.selectedItem = null;
    }

    /**
     * Only 0 means normal mode; any other value, such as 1, shows the edit bar and sets editMode
     * true.
     */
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

    /**
     * Posts DownloadHideBarRunnable on this activity's handler to run 2000 ms later, in place of
     * one still pending from an earlier call.
     */
    private void showToast(String text) {
        this.toastLayout.setVisibility(View.VISIBLE);
        this.toastText.setText(text);
        // A null token removes every pending callback and message on this handler, so the new text
        // gets the full 2000 ms before the hide runs.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(new DownloadHideBarRunnable(this), 2000);
    }

    /**
     * Shows an input dialog with defaultValue as the prefilled text and title as its heading. The
     * entered value goes to DownloadRenameCallback, built with this activity, and the fragment is
     * shown with an empty tag.
     */
    private void showInputDialog(String defaultValue, String title) {
        InputDialogFragment dialog = new InputDialogFragment();
        dialog.setValues(defaultValue, title);
        dialog.setCallback(new DownloadRenameCallback(this));
        dialog.show(getFragmentManager(), "");
    }

    /**
     * Does nothing for a null or empty list. The dialog receives the item count and the first
     * item's getName value, and DownloadDeleteCallback gets the same list.
     */
    private void showDeleteDialog(final List<FileEntry> apkItems) {
        if (apkItems != null && apkItems.size() != 0) {
            DeleteConfirmDialog dialog = new DeleteConfirmDialog();
            dialog.configure(new DownloadDeleteCallback(this, apkItems), apkItems.size(), apkItems.get(0).getName());
            dialog.show(getFragmentManager(), "");
        }
    }

    // Accessors used by the listener and callback classes.

    public static boolean isEditMode(DownloadActivity activity) {
        return activity.editMode;
    }

    public static void callHidePanels(DownloadActivity activity) {
        activity.hidePanels();
    }

    public static void callShowPopup(DownloadActivity activity, int y) {
        activity.showPopup(y);
    }

    public static RelativeLayout getPopupMask(DownloadActivity activity) {
        return activity.popupMask;
    }

    public static FileEntry getSelectedItem(DownloadActivity activity) {
        return activity.selectedItem;
    }

    public static LinearLayoutManager getLayoutManager(DownloadActivity activity) {
        return activity.layoutManager;
    }

    public static DownloadAdapter getAdapter(DownloadActivity activity) {
        return activity.adapter;
    }

    public static TextView getTitleText(DownloadActivity activity) {
        return activity.titleText;
    }

    /**
     * Stores the item and returns the same reference, so a caller can assign and use it in one
     * expression.
     */
    public static FileEntry setSelectedItem(DownloadActivity activity, FileEntry item) {
        activity.selectedItem = item;
        return item;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller show up in this activity's
     * selection.
     */
    public static List<FileEntry> getSelectedItems(DownloadActivity activity) {
        return activity.selectedItems;
    }

    public static void callSetEditMode(DownloadActivity activity, int mode) {
        activity.setEditMode(mode);
    }

    public static void callShowToast(DownloadActivity activity, String text) {
        activity.showToast(text);
    }

    public static void callShowInputDialog(DownloadActivity activity, String defaultValue, String title) {
        activity.showInputDialog(defaultValue, title);
    }

    public static void callShowDeleteDialog(DownloadActivity activity, List<FileEntry> apkItems) {
        activity.showDeleteDialog(apkItems);
    }

    /**
     * Unlike callSetEditMode, this sets only the flag and returns it; the normal and edit bars
     * keep their current visibility.
     */
    public static boolean setEditModeFlag(DownloadActivity activity, boolean editMode) {
        activity.editMode = editMode;
        return editMode;
    }

    public static TextView getHeaderText(DownloadActivity activity) {
        return activity.headerText;
    }

    public static RelativeLayout getToastLayout(DownloadActivity activity) {
        return activity.toastLayout;
    }

    public static RelativeLayout getMenuPanel(DownloadActivity activity) {
        return activity.menuPanel;
    }

    public static TextView getCountText(DownloadActivity activity) {
        return activity.countText;
    }

    public static TextView getSizeText(DownloadActivity activity) {
        return activity.sizeText;
    }
}
