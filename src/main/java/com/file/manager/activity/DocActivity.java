/*
 * Lists the cached archiveItems in a RecyclerView and adds a per-row popup menu, a select mode, a
 * timed toast panel, and rename and delete dialogs. Mode 0 shows listPanel and mode 1 shows
 * selectionPanel, and inSelectMode follows the mode. Listener classes receive this activity and
 * read or set its private fields through the static accessors. Items are loaded in onPostInit, and
 * they are loaded again when the back key leaves select mode.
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
import com.file.manager.listener.AddToSelectionClickListener;
import com.file.manager.listener.BackClickListener;
import com.file.manager.listener.CloseClickListener;
import com.file.manager.listener.DeleteConfirmDialog;
import com.file.manager.listener.DeleteTaskCallback;
import com.file.manager.listener.DocFileAdapter;
import com.file.manager.listener.DocRenameCallback;
import com.file.manager.listener.DocSelectionBarListener;
import com.file.manager.listener.DocSingleItemActionListener;
import com.file.manager.listener.HideBarClickListener;
import com.file.manager.listener.HideViewClickListener;
import com.file.manager.listener.HideViewRunnable;
import com.file.manager.listener.InputDialogFragment;
import com.file.manager.listener.OpenDocClickListener;
import com.file.manager.listener.OpenSingleFileClickListener;
import com.file.manager.listener.DocRenameClickListener;
import com.file.manager.listener.ScanResultCache;
import com.file.manager.listener.ScreenUtils;
import com.file.manager.listener.DocDeleteSelectedListener;
import com.file.manager.listener.SelectAllFilesClickListener;
import com.file.manager.listener.ShareDocClickListener;
import com.file.manager.listener.ShareSelectedClickListener;
import com.file.manager.listener.ShowDetailsClickListener;
import com.file.manager.listener.ShowSelectedInfoClickListener;
import com.file.manager.listener.ShowSingleDetailsClickListener;
import com.file.manager.listener.FileEntry;
import com.file.manager.listener.ThemedBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DocActivity extends ThemedBaseActivity {
    private RelativeLayout listPanel;
    private ImageView backIcon;
    private RelativeLayout selectionPanel;
    private ImageView backButton;
    private TextView titleText;
    private ImageView selectIcon;
    private RecyclerView docList;
    private DocFileAdapter docAdapter;
    private LinearLayoutManager layoutManager;
    private RelativeLayout popupMenu;
    private LinearLayout popupContainer;
    private RelativeLayout addToSelectionButton;
    private RelativeLayout renameButton;
    private RelativeLayout shareDocButton;
    private RelativeLayout openDocButton;
    private RelativeLayout showDetailsButton;
    private RelativeLayout singleItemActionButton;
    private RelativeLayout hideViewButton;
    private RelativeLayout selectAllFilesButton;
    private RelativeLayout showSelectedInfoButton;
    private RelativeLayout shareSelectedButton;
    private RelativeLayout openSingleFileButton;
    private RelativeLayout detailsButton;
    private RelativeLayout selectAllButton;
    private TextView titleLabel;
    private TextView countLabel;
    private TextView infoLabel;
    private RelativeLayout toastPanel;
    private TextView toastText;

    /**
     * Set together with the panels by updateSelectMode. setInSelectMode changes only this flag and
     * leaves panel visibility as it is.
     */
    private boolean inSelectMode;
    /**
     * Filled by code outside this class through getSelectedDocs. Leaving select mode with the back
     * key clears it.
     */
    private List<FileEntry> selectedDocs = new ArrayList<>();

    /**
     * The row whose popup is open. It is null after hidePopup closes the popup.
     */
    private FileEntry currentPopup;
    /**
     * Created on the thread that builds the activity. In this class, only showToast posts to it.
     */
    private Handler handler = new Handler();

    @Override
    protected int getLayoutId(){
        return R.layout.a7;}

    public static boolean isInSelectMode(DocActivity docActivity) {
        return docActivity.inSelectMode;
    }

    // Places the popup below the tapped row, or above it when there is not enough room
    private void showPopup(int i) {
        // i is the row's y position. Example with 2 px per dp, a 48 px status bar and a 1920 px
        // screen: 262 dp becomes 524 px. For i = 1000, a = 100 + 1000 + 48 = 1148, and 1920 - 1148
        // = 772 > 524, so the popup goes to y = 1148. For i = 1400, a = 1548 and 372 is not
        // greater than 524, so y = 1548 - 524 = 1024.
        int popupHeight = ScreenUtils.dpToPx(262.0f);
        int a = ScreenUtils.dpToPx(50.0f) + i + ScreenUtils.getStatusBarHeight();
        if (ScreenUtils.getScreenHeight() - a > popupHeight) {
            popupContainer.setY(a);
        } else {
            popupContainer.setY(a - popupHeight);
        }
        popupMenu.setVisibility(View.VISIBLE);
    }

    public static void hidePopup(DocActivity docActivity) {
        docActivity.hidePopup();
    }

    public static void showPopup(DocActivity docActivity, int i) {
        docActivity.showPopup(i);
    }

    public static RelativeLayout getPopupMenu(DocActivity docActivity) {
        return docActivity.popupMenu;
    }

    public static FileEntry getCurrentPopup(DocActivity docActivity) {
        return docActivity.currentPopup;
    }

    public static LinearLayoutManager getLayoutManager(DocActivity docActivity) {
        return docActivity.layoutManager;
    }

    public static DocFileAdapter getDocAdapter(DocActivity docActivity) {
        return docActivity.docAdapter;
    }

    public static TextView getTitleLabel(DocActivity docActivity) {
        return docActivity.titleLabel;
    }


    /**
     * hideViewButton is hidden together with the popup. It shows again only when other code sets
     * it visible.
     */
    private void hidePopup() {
        hideViewButton.setVisibility(View.GONE);
        popupMenu.setVisibility(View.GONE);
        currentPopup = null;
    }

    public static FileEntry setCurrentPopup(DocActivity docActivity, FileEntry fileEntry) {
        docActivity.currentPopup = fileEntry;
        return fileEntry;
    }

    public static List getSelectedDocs(DocActivity docActivity) {
        return docActivity.selectedDocs;
    }

    /**
     * Mode 0 turns select mode off and shows the list panel. Any other value turns it on and shows
     * the selection panel.
     */
    private void updateSelectMode(int i) {
        if (i == 0) {
            listPanel.setVisibility(View.VISIBLE);
            selectionPanel.setVisibility(View.GONE);
            inSelectMode = false;
        } else {
            listPanel.setVisibility(View.GONE);
            selectionPanel.setVisibility(View.VISIBLE);
            inSelectMode = true;
        }
    }

    public static void updateSelectMode(DocActivity docActivity, int i) {
        docActivity.updateSelectMode(i);
    }

    public static void showToast(DocActivity docActivity, String str) {
        docActivity.showToast(str);
    }

    public static void showRenameDialog(DocActivity docActivity, String str, String str2) {
        docActivity.showRenameDialog(str, str2);
    }

    public static void showDeleteDialog(DocActivity docActivity, List list) {
        docActivity.showDeleteDialog(list);
    }

    /**
     * Every call posts its own hide after 2000 ms, and a hide still pending from an earlier call
     * is cancelled.
     */
    private void showToast(String str) {
        toastPanel.setVisibility(View.VISIBLE);
        toastText.setText(str);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new HideViewRunnable(this), 2000);
    }

    /**
     * The two strings go to the dialog through setValues. The entered result comes back through
     * DocRenameCallback, which holds this activity.
     */
    private void showRenameDialog(String str, String str2) {
        InputDialogFragment renameDialog = new InputDialogFragment();
        renameDialog.setValues(str, str2);
        renameDialog.setCallback(new DocRenameCallback(this));
        renameDialog.show(getFragmentManager(), "");
    }

    /**
     * A null or empty list shows nothing. Otherwise the dialog gets the item count and the first
     * item's name.
     */
    private void showDeleteDialog(List<FileEntry> list) {
        if (list != null && list.size() != 0) {
            DeleteConfirmDialog deleteDialog = new DeleteConfirmDialog();
            // The same list object goes to DeleteTaskCallback. The dialog receives only the item
            // count and the first item's name.
            deleteDialog.configure(new DeleteTaskCallback(this, list), list.size(), list.get(0).getName());
            deleteDialog.show(getFragmentManager(), "");
        }
    }

    public static boolean setInSelectMode(DocActivity docActivity, boolean z) {
        docActivity.inSelectMode = z;
        return z;
    }

    public static TextView getTitleText(DocActivity docActivity) {
        return docActivity.titleText;
    }

    public static RelativeLayout getToastPanel(DocActivity docActivity) {
        return docActivity.toastPanel;
    }

    public static RelativeLayout getHideViewButton(DocActivity docActivity) {
        return docActivity.hideViewButton;
    }

    public static TextView getCountLabel(DocActivity docActivity) {
        return docActivity.countLabel;
    }

    public static TextView getInfoLabel(DocActivity docActivity) {
        return docActivity.infoLabel;
    }


    @Override
    protected void initViews() {
        listPanel = (RelativeLayout) findViewById(R.id.f2);
        backIcon = (ImageView) findViewById(R.id.f3);
        selectionPanel = (RelativeLayout) findViewById(R.id.f4);
        backButton = (ImageView) findViewById(R.id.f5);
        titleText = (TextView) findViewById(R.id.f6);
        selectIcon = (ImageView) findViewById(R.id.f7);
        docList = (RecyclerView) findViewById(R.id.fs);

        // The layout manager uses the context from AppContextHolder, while the two send-select
        // screens pass the activity itself.
        layoutManager = new LinearLayoutManager(AppContextHolder.getContext(), LinearLayout.VERTICAL, false);
        docAdapter = new DocFileAdapter(this, null);
        docList.setLayoutManager(layoutManager);
        docList.setAdapter(docAdapter);

        popupMenu = (RelativeLayout) findViewById(R.id.gi);
        popupContainer = (LinearLayout) findViewById(R.id.gj);
        addToSelectionButton = (RelativeLayout) findViewById(R.id.gk);
        renameButton = (RelativeLayout) findViewById(R.id.gl);
        shareDocButton = (RelativeLayout) findViewById(R.id.gm);
        openDocButton = (RelativeLayout) findViewById(R.id.gn);
        showDetailsButton = (RelativeLayout) findViewById(R.id.go);
        singleItemActionButton = (RelativeLayout) findViewById(R.id.gp);
        hideViewButton = (RelativeLayout) findViewById(R.id.gq);
        selectAllFilesButton = (RelativeLayout) findViewById(R.id.gr);
        showSelectedInfoButton = (RelativeLayout) findViewById(R.id.gs);
        shareSelectedButton = (RelativeLayout) findViewById(R.id.gu);
        openSingleFileButton = (RelativeLayout) findViewById(R.id.gv);
        detailsButton = (RelativeLayout) findViewById(R.id.gx);
        selectAllButton = (RelativeLayout) findViewById(R.id.gz);
        titleLabel = (TextView) findViewById(R.id.gt);
        countLabel = (TextView) findViewById(R.id.gw);
        infoLabel = (TextView) findViewById(R.id.gy);
        toastPanel = (RelativeLayout) findViewById(R.id.h0);
        toastText = (TextView) findViewById(R.id.h1);

        // Must follow the findViewById calls, because it changes the visibility of both panels.
        // The screen always opens in list mode with inSelectMode false.
        updateSelectMode(0);
    }

    @Override
    protected void onViewsBound() {
        // Every listener gets this activity. A tap on the popup background goes to
        // HideBarClickListener.
        super.onViewsBound();

        selectAllButton.setOnClickListener(new DocDeleteSelectedListener(this));
        detailsButton.setOnClickListener(new ShowSingleDetailsClickListener(this));
        openSingleFileButton.setOnClickListener(new OpenSingleFileClickListener(this));
        shareSelectedButton.setOnClickListener(new ShareSelectedClickListener(this));
        showSelectedInfoButton.setOnClickListener(new ShowSelectedInfoClickListener(this));
        selectAllFilesButton.setOnClickListener(new SelectAllFilesClickListener(this));
        hideViewButton.setOnClickListener(new HideViewClickListener(this));
        selectIcon.setOnClickListener(new DocSelectionBarListener(this));
        singleItemActionButton.setOnClickListener(new DocSingleItemActionListener(this));
        showDetailsButton.setOnClickListener(new ShowDetailsClickListener(this));
        openDocButton.setOnClickListener(new OpenDocClickListener(this));
        shareDocButton.setOnClickListener(new ShareDocClickListener(this));
        renameButton.setOnClickListener(new DocRenameClickListener(this));
        addToSelectionButton.setOnClickListener(new AddToSelectionClickListener(this));
        popupMenu.setOnClickListener(new HideBarClickListener(this));
        backIcon.setOnClickListener(new CloseClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. Any other key, or back outside select mode, goes to
        // the default handling.
        if (i != 4 || !inSelectMode) {
            return super.onKeyDown(i, keyEvent);
        }
        // In select mode the back key is consumed: it clears the selection, returns to mode 0 and
        // reloads the cached list, so the activity stays open.
        selectedDocs.clear();
        updateSelectMode(0);
        docAdapter.setItems(ScanResultCache.getInstance().archiveItems);
        return true;
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        // The list is filled after the base class finishes its post-init step. This is the first
        // load of archiveItems into the adapter.
        docAdapter.setItems(ScanResultCache.getInstance().archiveItems);
    }
}
