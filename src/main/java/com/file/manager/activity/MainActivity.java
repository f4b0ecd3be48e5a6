/*
 * Hosts the main screen: a two-page pager with an explore page and a file browser, a tab bar with
 * a sliding indicator, a side menu, and a second toolbar used while the browser is in
 * multi-select. initViews builds both pages and binds the views. onViewsBound wires the click
 * listeners, which call back into this activity through the static accessors. onPostInit shows the
 * version, syncs settings, refreshes the shared scan cache and handles any open-path extra.
 * Switching modes swaps the toolbars, moves the pager's top margin and replaces the pager's page
 * list, while the browser view is created once and reused. On the file tab, back first leaves
 * multi-select, then walks up the browser's path, and only then falls back to default handling.
 */
package com.file.manager.activity;

import com.file.manager.listener.DeleteConfirmDialog;
import com.file.manager.listener.ScreenUtils;

import com.file.manager.listener.ScanResultCache;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;
import com.file.manager.listener.ActionColorUpdater;
import com.file.manager.listener.AdManager;
import com.file.manager.listener.AppConstants;
import com.file.manager.listener.BrowserOpenSelectedListener;
import com.file.manager.listener.BrowserRenameSelectedListener;
import com.file.manager.listener.CancelClickListener;
import com.file.manager.listener.ColorUtil;
import com.file.manager.listener.ConfirmDialogFragment;
import com.file.manager.listener.DeleteAllCallback;
import com.file.manager.listener.ExplorePage;
import com.file.manager.listener.ExtraClickListener;
import com.file.manager.listener.FileBrowserPage;
import com.file.manager.listener.GeneralSettings;
import com.file.manager.listener.HideDetailClickListener;
import com.file.manager.listener.HideMenuClickListener;
import com.file.manager.listener.ListedFile;
import com.file.manager.listener.MainCallback;
import com.file.manager.listener.OpenFeedbackClickListener;
import com.file.manager.listener.OpenNickNameClickListener;
import com.file.manager.listener.OpenSettingsClickListener;
import com.file.manager.listener.PageChangeListener;
import com.file.manager.listener.RefreshClickListener;
import com.file.manager.listener.RemoveClickListener;
import com.file.manager.listener.ReorderClickListener;
import com.file.manager.listener.RequestSender;
import com.file.manager.listener.SearchSubmitListener;
import com.file.manager.listener.SettingsSync;
import com.file.manager.listener.ShareFilesClickListener;
import com.file.manager.listener.ShowDetailClickListener;
import com.file.manager.listener.ShowMenuClickListener;
import com.file.manager.listener.ShowSelectedClickListener;
import com.file.manager.listener.SortByClickListener;
import com.file.manager.listener.TabPagerAdapter;
import com.file.manager.listener.ThemedBaseActivity;
import com.file.manager.listener.ToolbarClickListener;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends ThemedBaseActivity {
    /**
     * Computed once at class load from dpToPx: halfWidth is half of 300 dp, and leftOffset centres
     * a 70 dp span within that half. For example, if dpToPx gives 600 for 300 and 140 for 70, then
     * halfWidth is 300, leftOffset is (300 − 140) / 2 = 80, rightOffset is 380 and indicatorTravel
     * is 300. Travel therefore always equals halfWidth.
     */
    private static final int halfWidth = (ScreenUtils.dpToPx(300.0f) / 2);
    private static final int leftOffset = ((halfWidth - ScreenUtils.dpToPx(70.0f)) / 2);
    private static final int rightOffset = (((halfWidth * 1) + leftOffset));
    private static final int indicatorTravel = (rightOffset - leftOffset) / 1;
    private ImageView refreshButton;
    private ImageView showMenuButton;
    private RelativeLayout sortByLayout;
    private RelativeLayout reorderLayout;
    private TextView homeTabLabel;
    private TextView fileTabLabel;
    private View tabIndicator;
    private ViewPager viewPager;
    private RelativeLayout hideMenuLayout;
    private RelativeLayout nickNameLayout;
    private RelativeLayout settingsLayout;
    private RelativeLayout extraLayout;
    private RelativeLayout cancelLayout;
    private RelativeLayout feedbackLayout;
    private TextView versionText;
    private RelativeLayout normalToolbar;
    private RelativeLayout selectToolbar;
    private ImageView toolbarButton;
    private TextView titleText;
    private ImageView actionColorButton;
    private ImageView showSelectedButton;
    private ImageView shareButton;
    private RelativeLayout hideDetailLayout;
    private RelativeLayout openFileLayout;
    private RelativeLayout removeLayout;
    private RelativeLayout renameLayout;
    private RelativeLayout showDetailLayout;
    private TextView statOneText;
    private TextView statTwoText;
    private TextView statThreeText;
    private TextView statFourText;
    /**
     * homeTab and fileTab double as pager indexes in normal mode, where page 0 is the explore view
     * and page 1 is the browser.
     */
    private int homeTab = 0;
    private int fileTab = 1;
    /**
     * Changes only in setTab, which also moves the indicator and the pager to match.
     */
    private int currentTab = homeTab;
    private ExplorePage explorePage;
    private FileBrowserPage fileBrowser;
    private TabPagerAdapter pagerAdapter;
    /**
     * The browser view is kept so both modes reuse one instance; the explore view, by contrast, is
     * created again on every switch to normal mode.
     */
    private View fileBrowserView;

    // Static accessors used by the listener classes of this screen.
    public static void launchAppMarket(MainActivity activity) {
        activity.openAppMarket();
    }

    public static TextView getTitleText(MainActivity activity) {
        return activity.titleText;
    }

    public static void openSearchDialog(MainActivity activity) {
        activity.showSearchDialog();
    }

    public static void enterNormalMode(MainActivity activity) {
        activity.showNormalMode();
    }

    public static void enterSelectionMode(MainActivity activity) {
        activity.showSelectionMode();
    }

    public static RelativeLayout getHideDetailLayout(MainActivity activity) {
        return activity.hideDetailLayout;
    }

    public static TextView getStatOneText(MainActivity activity) {
        return activity.statOneText;
    }

    public static int getHomeTab(MainActivity activity) {
        return activity.homeTab;
    }

    public static FileBrowserPage getFileBrowser(MainActivity activity) {
        return activity.fileBrowser;
    }

    public static void selectTab(MainActivity activity, int tab) {
        activity.setTab(tab);
    }

    public static void confirmDelete(MainActivity activity, List list) {
        activity.showDeleteConfirm(list);
    }

    public static int getFileTab(MainActivity activity) {
        return activity.fileTab;
    }

    public static RelativeLayout getHideMenuLayout(MainActivity activity) {
        return activity.hideMenuLayout;
    }

    public static TextView getStatTwoText(MainActivity activity) {
        return activity.statTwoText;
    }

    public static View getTabIndicator(MainActivity activity) {
        return activity.tabIndicator;
    }

    public static int getCurrentTab(MainActivity activity) {
        return activity.currentTab;
    }

    public static TextView getStatThreeText(MainActivity activity) {
        return activity.statThreeText;
    }

    public static TextView getStatFourText(MainActivity activity) {
        return activity.statFourText;
    }

    private void openAppMarket() {
        try {
            // Opens the store entry for this package. If starting that intent throws anything, the
            // web address with the same package name is tried instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.marketUriPrefix + getPackageName())));
        } catch (Throwable th) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.marketWebUriPrefix + getPackageName())));
        }
    }

    private void showSelectionMode() {
        normalToolbar.setVisibility(View.GONE);
        selectToolbar.setVisibility(View.VISIBLE);
        // The selection toolbar is shorter, so the pager moves up to a 50 dp top margin; normal
        // mode uses 95 dp. The cast requires the pager's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.dpToPx(50.0f);
        viewPager.setLayoutParams(layoutParams);
        // During selection the pager holds only the browser view, so the browser sits at index 0
        // rather than 1.
        List<View> arrayList = new ArrayList<>();
        arrayList.add(fileBrowserView);
        pagerAdapter.setViews(arrayList);
    }

    private void setTab(int i) {
        // Any value other than homeTab is treated as the file tab. The browser's action menu is
        // hidden only when going to the home tab.
        if (i == homeTab) {
            homeTabLabel.setTextColor(ColorUtil.getColor(this, R.color.gv));
            fileTabLabel.setTextColor(ColorUtil.getColor(this, R.color.gw));
            tabIndicator.setX((float) leftOffset);
            fileBrowser.hideActionMenu();
        } else {
            homeTabLabel.setTextColor(ColorUtil.getColor(this, R.color.gw));
            fileTabLabel.setTextColor(ColorUtil.getColor(this, R.color.gv));
            tabIndicator.setX((float) rightOffset);
        }
        currentTab = i;
        // The pager index is set from the tab value, which relies on normal mode's page order.
        viewPager.setCurrentItem(currentTab);
    }

    private void handleIntent(Intent intent) {
        // Index 1 is the browser page in normal mode; navigateTo then receives the path from the
        // same extra.
        if (intent != null && intent.hasExtra(AppConstants.EXTRA_OPEN_PATH)) {
            viewPager.setCurrentItem(1);
            fileBrowser.navigateTo(intent.getStringExtra(AppConstants.EXTRA_OPEN_PATH));
        }
    }

    /**
     * Does nothing for a null or empty list. Otherwise the dialog gets the count and the first
     * entry's name.
     */
    private void showDeleteConfirm(List<ListedFile> list) {
        if (list != null && list.size() != 0) {
            DeleteConfirmDialog sortChoiceDialog = new DeleteConfirmDialog();
            // DeleteAllCallback gets the whole list, while the dialog itself only receives the
            // count and the first entry's name.
            sortChoiceDialog.configure(new DeleteAllCallback(this, list), list.size(), list.get(0).getName());
            sortChoiceDialog.show(getFragmentManager(), "");
        }
    }

    private void showNormalMode() {
        normalToolbar.setVisibility(View.VISIBLE);
        selectToolbar.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.dpToPx(95.0f);
        viewPager.setLayoutParams(layoutParams);
        List<View> arrayList = new ArrayList<>();
        // The explore view is rebuilt here, then its stats and circle are refreshed so the new
        // view shows current data.
        arrayList.add(explorePage.createView());
        arrayList.add(fileBrowserView);
        pagerAdapter.setViews(arrayList);
        explorePage.refreshStats();
        explorePage.refreshCircle();
    }

    private void showSearchDialog() {
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        // Text submitted in the dialog goes to SearchSubmitListener, which holds this activity.
        confirmDialogFragment.setCallback(new SearchSubmitListener(this));
        confirmDialogFragment.show(getFragmentManager(), "");
    }

    /**
     * X of the indicator on the home tab; the file-tab position is this value plus
     * getIndicatorTravel.
     */
    public static int getLeftOffset() {
        return leftOffset;
    }

    public static int getIndicatorTravel() {
        return indicatorTravel;
    }

    @Override
    protected void initViews() {
        refreshButton = (ImageView) findViewById(R.id.h4);
        showMenuButton = (ImageView) findViewById(R.id.g2);
        sortByLayout = (RelativeLayout) findViewById(R.id.ij);
        reorderLayout = (RelativeLayout) findViewById(R.id.il);
        homeTabLabel = (TextView) findViewById(R.id.ik);
        fileTabLabel = (TextView) findViewById(R.id.im);
        tabIndicator = findViewById(R.id.bk);
        viewPager = (ViewPager) findViewById(R.id.fa);
        pagerAdapter = new TabPagerAdapter(this, null);
        List<View> arrayList = new ArrayList<>();
        explorePage = new ExplorePage();
        fileBrowser = new FileBrowserPage();
        arrayList.add(explorePage.createView());
        fileBrowserView = fileBrowser.createView();
        arrayList.add(fileBrowserView);
        pagerAdapter.setViews(arrayList);
        viewPager.setAdapter(pagerAdapter);
        // setTab uses the labels, indicator, browser and pager bound above, so it cannot move
        // earlier in this method.
        setTab(homeTab);
        hideMenuLayout = (RelativeLayout) findViewById(R.id.gi);
        nickNameLayout = (RelativeLayout) findViewById(R.id.in);
        settingsLayout = (RelativeLayout) findViewById(R.id.io);
        extraLayout = (RelativeLayout) findViewById(R.id.ip);
        cancelLayout = (RelativeLayout) findViewById(R.id.iq);
        feedbackLayout = (RelativeLayout) findViewById(R.id.ir);
        versionText = (TextView) findViewById(R.id.is);
        normalToolbar = (RelativeLayout) findViewById(R.id.g1);
        selectToolbar = (RelativeLayout) findViewById(R.id.f4);
        toolbarButton = (ImageView) findViewById(R.id.f5);
        titleText = (TextView) findViewById(R.id.f6);
        actionColorButton = (ImageView) findViewById(R.id.f7);
        showSelectedButton = (ImageView) findViewById(R.id.h5);
        shareButton = (ImageView) findViewById(R.id.h6);
        hideDetailLayout = (RelativeLayout) findViewById(R.id.it);
        openFileLayout = (RelativeLayout) findViewById(R.id.gn);
        removeLayout = (RelativeLayout) findViewById(R.id.h8);
        renameLayout = (RelativeLayout) findViewById(R.id.gl);
        showDetailLayout = (RelativeLayout) findViewById(R.id.go);
        statOneText = (TextView) findViewById(R.id.iu);
        statTwoText = (TextView) findViewById(R.id.iw);
        statThreeText = (TextView) findViewById(R.id.ix);
        statFourText = (TextView) findViewById(R.id.iy);
        // The event request is sent only on creations where the notice flag is off; when the flag
        // is on, it is cleared instead and nothing is sent.
        if (GeneralSettings.getInstance().isNoticeEnabled()) {
            GeneralSettings.getInstance().disableNotice();
        } else {
            RequestSender.sendRequest(AppConstants.mainEventName);
        }
        // Ads are preloaded here through the same manager singleton that the result screen later
        // loads from.
        AdManager.getInstance(this).preload(this);
    }

    @Override
    protected void onViewsBound() {
        super.onViewsBound();
        showDetailLayout.setOnClickListener(new ShowDetailClickListener(this));
        renameLayout.setOnClickListener(new BrowserRenameSelectedListener(this));
        removeLayout.setOnClickListener(new RemoveClickListener(this));
        openFileLayout.setOnClickListener(new BrowserOpenSelectedListener(this));
        hideDetailLayout.setOnClickListener(new HideDetailClickListener(this));
        actionColorButton.setOnClickListener(new ActionColorUpdater(this));
        shareButton.setOnClickListener(new ShareFilesClickListener(this));
        showSelectedButton.setOnClickListener(new ShowSelectedClickListener(this));
        toolbarButton.setOnClickListener(new ToolbarClickListener(this));
        refreshButton.setOnClickListener(new RefreshClickListener(this));
        showMenuButton.setOnClickListener(new ShowMenuClickListener(this));
        hideMenuLayout.setOnClickListener(new HideMenuClickListener(this));
        nickNameLayout.setOnClickListener(new OpenNickNameClickListener(this));
        settingsLayout.setOnClickListener(new OpenSettingsClickListener(this));
        extraLayout.setOnClickListener(new ExtraClickListener(this));
        feedbackLayout.setOnClickListener(new OpenFeedbackClickListener(this));
        cancelLayout.setOnClickListener(new CancelClickListener(this));
        // The browser reports its events to this activity through MainCallback.
        fileBrowser.setListener(new MainCallback(this));
        sortByLayout.setOnClickListener(new SortByClickListener(this));
        reorderLayout.setOnClickListener(new ReorderClickListener(this));
        // Page swipes reach this activity through PageChangeListener.
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    public String getVersionName() {
        String str = "";
        // Any failure while reading package info returns the empty string.
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Throwable th) {
            return str;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.am;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key on the file tab is handled here; everything else gets the
        // default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || currentTab != fileTab) {
            return super.onKeyDown(keyCode, event);
        }
        // Multi-select is left first: the selection is cleared, the normal toolbar and both pages
        // come back, and the key is consumed.
        if (fileBrowser.multiSelect) {
            fileBrowser.clearSelection();
            showNormalMode();
            return true;
        } else if (fileBrowser.pathSegments == null || fileBrowser.pathSegments.size() <= 0) {
            return super.onKeyDown(keyCode, event);
        } else {
            fileBrowser.navigateUp();
            return true;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A running instance receives the new intent here, so an open-path extra also works
        // without recreating the activity.
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume so the explore page's figures are current each time the screen
        // comes back.
        explorePage.refreshStats();
        explorePage.refreshCircle();
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        versionText.setText(getVersionName());
        SettingsSync.sync();
        // JunkCleanResultActivity reads its shortcut rows from this same singleton.
        ScanResultCache.getInstance().refresh();
        // The launching intent is handled last, after the pages, listeners and settings are ready.
        handleIntent(getIntent());
    }
}
