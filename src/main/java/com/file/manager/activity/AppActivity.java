/*
 * Shows an app page and a document page in a ViewPager, switched by two tab labels. It also has
 * two header panels: mode 0 shows appPanel and mode 1 shows docPanel. Listener classes receive
 * this activity and read or change its private fields through the static accessors. Uninstalling
 * is a chain of steps: uninstallSelected arms the FileListHandler, uninstallApp launches the
 * system delete screen with a request code, and onActivityResult advances doneCount and re-posts
 * the handler message. This repeats until the handler stops posting.
 */
package com.file.manager.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;
import com.file.manager.listener.ActionClickListener;
import com.file.manager.listener.AppConstants;
import com.file.manager.listener.AppDocOpenClickListener;
import com.file.manager.listener.AppSettingsClickListener;
import com.file.manager.listener.CancelListener;
import com.file.manager.listener.ClearSelectionListener;
import com.file.manager.listener.ClipboardPanel;
import com.file.manager.listener.ColorUtil;
import com.file.manager.listener.DeleteClickListener;
import com.file.manager.listener.FileListHandler;
import com.file.manager.listener.FinishActivityListener;
import com.file.manager.listener.HideAndRunClickListener;
import com.file.manager.listener.HidePanelClickListener;
import com.file.manager.listener.HideViewListener;
import com.file.manager.listener.ModeToggleListener;
import com.file.manager.listener.OpenSingleFileListener;
import com.file.manager.listener.PageScrollListener;
import com.file.manager.listener.PlaylistPanel;
import com.file.manager.listener.RemoveSelectedFilesListener;
import com.file.manager.listener.ScanResultCache;
import com.file.manager.listener.ScreenUtils;
import com.file.manager.listener.SetModeOneListener;
import com.file.manager.listener.SetModeZeroListener;
import com.file.manager.listener.ShareClickListener;
import com.file.manager.listener.ShowInfoClickListener;
import com.file.manager.listener.TaskCountCallback;
import com.file.manager.listener.TaskProgressCallback;
import com.file.manager.listener.ThemedBaseActivity;
import com.file.manager.listener.ViewPagerAdapter;

import java.util.ArrayList;

public class AppActivity extends ThemedBaseActivity {
    private RelativeLayout appPanel;
    private ImageView backIcon;
    private RelativeLayout selectBar;
    private RelativeLayout clearButton;
    private RelativeLayout deleteButton;
    private TextView countLabel;
    private RelativeLayout deleteButton2;
    private TextView tipText;
    private RelativeLayout hideRunButton;
    private RelativeLayout hidePanelButton;
    private RelativeLayout actionButton;
    private RelativeLayout shareButton;
    private RelativeLayout openButton;
    private TextView selectedLabel;
    private RelativeLayout infoButton;
    private TextView hintText;
    private RelativeLayout removeButton;
    private RelativeLayout openFileButton;
    private TextView selectedCountText;
    private RelativeLayout docPanel;
    private ImageView cancelIcon;
    private TextView titleText;
    private ImageView selectIcon;
    private TextView appTabLabel;
    private TextView docTabLabel;
    private View divider;
    private ViewPager pager;

    private ClipboardPanel appPage;
    private PlaylistPanel docPage;
    private ViewPagerAdapter pageAdapter;

    /**
     * Holds the request code the next activity result must carry to move the uninstall chain
     * forward. uninstallSelected resets it to 0.
     */
    private int doneCount;
    /**
     * Page index, 0 for appPage and 1 for docPage, matching the order in which initViews adds the
     * views.
     */
    private int currentTab = 0;

    /**
     * These constants are computed once, when the class loads, from the screen width at that
     * moment. Example with a 1080 px screen and 92 dp equal to 276 px: halfScreenWidth = 540,
     * tabWidth = (540 - 276) / 2 = 132, secondTabX = 540 + 132 = 672, and indicatorStep = 672 -
     * 132 = 540. So indicatorStep always equals halfScreenWidth.
     */
    private static final int halfScreenWidth = ScreenUtils.getScreenWidth() / 2;
    private static final int tabWidth = (halfScreenWidth - ScreenUtils.dpToPx(92.0f)) / 2;
    private static final int secondTabX = halfScreenWidth * 1 + tabWidth;
    private static final int indicatorStep = (secondTabX - tabWidth) / 1;


    private int totalCount;
    /**
     * Messages sent to this handler drive the uninstall chain. It is given this activity, so it
     * can reach the fields below through the static accessors.
     */
    private Handler handler = new FileListHandler(this);

    public static TextView getTitleText(AppActivity activity) {
        return activity.titleText;
    }

    public static RelativeLayout getHidePanelButton(AppActivity activity) {
        return activity.hidePanelButton;
    }


    /**
     * Clears the selection on both pages before switching, so no selection carries over to the
     * other tab. It always resets the headers to mode 0. The chosen tab label gets color gv and
     * the other label gets gw.
     */
    private void selectTab(int tab) {
        currentTab = tab;
        appPage.clearSelection();
        docPage.clearSelection();
        pager.setCurrentItem(currentTab);
        updateTabVisibility(0);
        if (currentTab == 0) {
            appTabLabel.setTextColor(ColorUtil.getColor(this, R.color.gv));
            docTabLabel.setTextColor(ColorUtil.getColor(this, R.color.gw));
        } else {
            appTabLabel.setTextColor(ColorUtil.getColor(this, R.color.gw));
            docTabLabel.setTextColor(ColorUtil.getColor(this, R.color.gv));
        }
    }

    public static void selectTab(AppActivity activity, int i) {
        activity.selectTab(i);
    }

    public static TextView getSelectedCountText(AppActivity activity) {
        return activity.selectedCountText;
    }

    public static TextView getTipText(AppActivity activity) {
        return activity.tipText;
    }

    public static View getDivider(AppActivity activity) {
        return activity.divider;
    }

    /**
     * Changes only the field. It does not move the pager, recolor the labels or clear the
     * selections the way selectTab does.
     */
    public static int setCurrentTab(AppActivity activity, int i) {
        activity.currentTab = i;
        return i;
    }

    public static RelativeLayout getSelectBar(AppActivity activity) {
        return activity.selectBar;
    }

    public static int getIndicatorStep() {
        return indicatorStep;
    }

    public static ClipboardPanel getAppPage(AppActivity activity) {
        return activity.appPage;
    }

    public static int getDoneCount(AppActivity activity) {
        return activity.doneCount;
    }

    public static PlaylistPanel getDocPage(AppActivity activity) {
        return activity.docPage;
    }

    public static TextView getHintText(AppActivity activity) {
        return activity.hintText;
    }

    public static TextView getSelectedLabel(AppActivity activity) {
        return activity.selectedLabel;
    }

    public static int getTabWidth() {
        return tabWidth;
    }

    public static void uninstallSelected(AppActivity activity) {
        activity.uninstallSelected();
    }

    public static int getTotalCount(AppActivity activity) {
        return activity.totalCount;
    }

    public static int getCurrentTab(AppActivity activity) {
        return activity.currentTab;
    }

    /**
     * Does nothing when appPage has no selected items. Otherwise it sets totalCount from the
     * cached installedApps list, restarts the counter at 0, and sends message 0 so that
     * FileListHandler starts the chain.
     */
    private void uninstallSelected() {
        if (appPage.selectedItems.size() > 0) {
            totalCount = ScanResultCache.getInstance().installedApps.size();
            doneCount = 0;
            handler.sendEmptyMessage(0);
        }
    }

    public static TextView getCountLabel(AppActivity activity) {
        return activity.countLabel;
    }

    /**
     * Mode 0 shows appPanel and hides docPanel. Any other value does the reverse, so the two
     * panels are never visible together.
     */
    private void updateTabVisibility(int i) {
        if (i == 0) {
            appPanel.setVisibility(View.VISIBLE);
            docPanel.setVisibility(View.GONE);
        } else {
            appPanel.setVisibility(View.GONE);
            docPanel.setVisibility(View.VISIBLE);
        }
    }


    public static void updateTabVisibility(AppActivity activity, int i) {
        activity.updateTabVisibility(i);
    }

    public static void uninstallApp(AppActivity activity, String packageName, int resultCode) {
        activity.uninstallApp(packageName, resultCode);
    }

    /**
     * Opens the system uninstall screen for the package, using resultCode as the request code, so
     * the answer returns to onActivityResult. A Throwable raised while starting it is printed and
     * swallowed. In that case no result comes back for that request code.
     */
    private void uninstallApp(String packageName, int resultCode) {
        try {
            Intent intent = new Intent(Intent.ACTION_DELETE);
            intent.setData(Uri.parse(AppConstants.PACKAGE_URI_PREFIX + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, resultCode);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }


    @Override
    protected int getLayoutId(){
        return R.layout.a3;}
    @Override
    protected void initViews() {
        appPanel = (RelativeLayout) findViewById(R.id.f2);
        backIcon = (ImageView) findViewById(R.id.f3);
        selectBar = (RelativeLayout) findViewById(R.id.fb);
        clearButton = (RelativeLayout) findViewById(R.id.fc);
        deleteButton = (RelativeLayout) findViewById(R.id.fd);
        countLabel = (TextView) findViewById(R.id.fe);
        deleteButton2 = (RelativeLayout) findViewById(R.id.ff);
        tipText = (TextView) findViewById(R.id.fg);
        hideRunButton = (RelativeLayout) findViewById(R.id.fh);
        hidePanelButton = (RelativeLayout) findViewById(R.id.fi);
        actionButton = (RelativeLayout) findViewById(R.id.fj);
        shareButton = (RelativeLayout) findViewById(R.id.fk);
        openButton = (RelativeLayout) findViewById(R.id.fl);
        selectedLabel = (TextView) findViewById(R.id.fm);
        infoButton = (RelativeLayout) findViewById(R.id.fn);
        hintText = (TextView) findViewById(R.id.fo);
        removeButton = (RelativeLayout) findViewById(R.id.fp);
        openFileButton = (RelativeLayout) findViewById(R.id.fq);
        selectedCountText = (TextView) findViewById(R.id.fr);
        docPanel = (RelativeLayout) findViewById(R.id.f4);
        cancelIcon = (ImageView) findViewById(R.id.f5);
        titleText = (TextView) findViewById(R.id.f6);
        selectIcon = (ImageView) findViewById(R.id.f7);
        appTabLabel = (TextView) findViewById(R.id.f9);
        docTabLabel = (TextView) findViewById(R.id.f_);
        divider = (View) findViewById(R.id.bk);
        pager = (ViewPager) findViewById(R.id.fa);

        // The page order fixes the tab indexes: appPage's view is index 0 and docPage's view is
        // index 1.
        pageAdapter = new ViewPagerAdapter(this, null);
        ArrayList<View> views = new ArrayList<>();
        appPage = new ClipboardPanel();
        docPage = new PlaylistPanel();
        views.add(appPage.createView());
        views.add(docPage.createView());
        pageAdapter.setViews(views);
        pager.setAdapter(pageAdapter);
        // Must run after both pages exist, because selectTab calls clearSelection on each of them.
        selectTab(0);
    }

    @Override
    protected void onViewsBound() {
        // Listeners are attached only after super.onViewsBound. Each one gets this activity, and
        // the two pages get their own callbacks.
        super.onViewsBound();
        openFileButton.setOnClickListener(new OpenSingleFileListener(this));
        removeButton.setOnClickListener(new RemoveSelectedFilesListener(this));
        infoButton.setOnClickListener(new ShowInfoClickListener(this));
        openButton.setOnClickListener(new AppDocOpenClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
        actionButton.setOnClickListener(new ActionClickListener(this));
        hidePanelButton.setOnClickListener(new HidePanelClickListener(this));
        hideRunButton.setOnClickListener(new HideAndRunClickListener(this));
        deleteButton2.setOnClickListener(new AppSettingsClickListener(this));
        deleteButton.setOnClickListener(new DeleteClickListener(this));
        clearButton.setOnClickListener(new ClearSelectionListener(this));
        selectBar.setOnClickListener(new HideViewListener(this));
        selectIcon.setOnClickListener(new ModeToggleListener(this));
        appTabLabel.setOnClickListener(new SetModeZeroListener(this));
        docTabLabel.setOnClickListener(new SetModeOneListener(this));
        appPage.setListener(new TaskProgressCallback(this));
        docPage.setListener(new TaskCountCallback(this));
        backIcon.setOnClickListener(new FinishActivityListener(this));
        cancelIcon.setOnClickListener(new CancelListener(this));
        pager.addOnPageChangeListener(new PageScrollListener(this));
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // A result counts only when its request code equals doneCount; results carrying any other
        // code are ignored. Example: doneCount is 2 and a result arrives with code 2, so doneCount
        // becomes 3 and message 0 is sent again after 600 ms to start the next step.
        if (i == doneCount) {
            doneCount++;
            handler.sendEmptyMessageDelayed(0, 600);
        }
    }
}
