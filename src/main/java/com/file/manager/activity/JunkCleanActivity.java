/*
 * Runs the junk-scan screen. It builds an expandable group list over the scanner's groups, starts
 * a scan once the base class reports the permission, and lets the user clean the selected items.
 * initViews binds the views, the scanner and the list inside super.onCreate, and onCreate then
 * posts the progress animation. onPermissionGranted resets and starts the scan and posts the
 * progress ticker. The helper runnables and timers share the size fields through the static
 * accessors, and updateSizeViews recomputes those fields from the groups. A tap on the clean
 * button starts cleaning, counts the shown size down and opens the result screen 700 ms later,
 * unless a clean is already running.
 */
package com.file.manager.activity;

import com.file.manager.listener.AppContextHolder;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;
import com.file.manager.junkclean.PinnedHeaderExpandableListView;
import com.file.manager.junkclean.ProgressButton;
import com.file.manager.listener.AppConstants;
import com.file.manager.listener.BaseJunkActivity;
import com.file.manager.listener.GeneralSettings;
import com.file.manager.listener.GroupClickGuard;
import com.file.manager.listener.ItemInfo;
import com.file.manager.listener.JunkCleanCloseListener;
import com.file.manager.listener.JunkExpandableAdapter;
import com.file.manager.listener.JunkGroup;
import com.file.manager.listener.JunkProgressTicker;
import com.file.manager.listener.JunkResultNavigator;
import com.file.manager.listener.JunkScanListener;
import com.file.manager.listener.JunkScanStartListener;
import com.file.manager.listener.JunkScanner;
import com.file.manager.listener.JunkSizeCountDown;
import com.file.manager.listener.JunkSizeTask;
import com.file.manager.listener.PrefUtils;
import com.file.manager.listener.ProgressAnimator;
import com.file.manager.listener.ScreenUtils;

public class JunkCleanActivity extends BaseJunkActivity implements View.OnClickListener {
    private RelativeLayout toolbarLayout;
    private PinnedHeaderExpandableListView junkList;
    private JunkExpandableAdapter adapter;
    private TextView totalSizeText;
    private TextView junkSizeText;
    private TextView hintText, countText;
    private ProgressButton cleanButton;
    private JunkScanner scanner;
    private ItemInfo itemInfo;
    /**
     * Set when setupScan runs, not when startScan starts the scan; helpers read it through
     * getScanStartTime.
     */
    private long scanStartTime = 0;
    /**
     * Main-thread handler shared by both progress runnables and the delayed move to the result
     * screen; onDestroy clears everything posted to it.
     */
    public Handler handler = new Handler();
    /**
     * Sum of every group's selected size. updateSizeViews rewrites it, and the count-down starts
     * from it.
     */
    private long selectedSize = 0;
    private long totalSize = 0;
    private long animatedSize = 0;
    private long displayedTotal = 0;
    /**
     * Value shown by the size texts and the button label. updateSizeViews and startSizeCountDown
     * reset it to selectedSize, and helpers change it through setDisplaySize.
     */
    private long displaySize = 0;
    /**
     * Posted 50 ms after the scan starts. It is built with this activity so it can reach its state
     * through the static accessors.
     */
    public Runnable progressTicker = new JunkProgressTicker(this);
    /**
     * Public, so the progress runnables can read and write it directly without an accessor.
     */
    public float progressValue = 0.0f;
    /**
     * Posted 50 ms after onCreate by scheduleProgress, independently of the scan.
     */
    public Runnable progressAnimator = new ProgressAnimator(this);

    // Static accessors used by the helper classes that drive this screen.
    public static long getScanStartTime(JunkCleanActivity activity) {
        return activity.scanStartTime;
    }

    public static long setDisplayedTotal(JunkCleanActivity activity, long value) {
        activity.displayedTotal = value;
        return value;
    }

    public static TextView getCountText(JunkCleanActivity activity) {
        return activity.countText;
    }

    public static long getDisplaySize(JunkCleanActivity activity) {
        return activity.displaySize;
    }

    public static JunkScanner getScanner(JunkCleanActivity activity) {
        return activity.scanner;
    }

    public static long getTotalSize(JunkCleanActivity activity) {
        return activity.totalSize;
    }

    public static long setAnimatedSize(JunkCleanActivity activity, long value) {
        activity.animatedSize = value;
        return value;
    }

    public static TextView getTotalSizeText(JunkCleanActivity activity) {
        return activity.totalSizeText;
    }

    public static long getSelectedSize(JunkCleanActivity activity) {
        return activity.selectedSize;
    }

    public static long setDisplaySize(JunkCleanActivity activity, long value) {
        activity.displaySize = value;
        return value;
    }

    public static long getAnimatedSize(JunkCleanActivity activity) {
        return activity.animatedSize;
    }

    public static long setTotalSize(JunkCleanActivity activity, long value) {
        activity.totalSize = value;
        return value;
    }

    public static PinnedHeaderExpandableListView getJunkList(JunkCleanActivity activity) {
        return activity.junkList;
    }

    public static ProgressButton getCleanButton(JunkCleanActivity activity) {
        return activity.cleanButton;
    }

    public static ItemInfo getItemInfo(JunkCleanActivity activity) {
        return activity.itemInfo;
    }

    public static long setSelectedSize(JunkCleanActivity activity, long value) {
        activity.selectedSize = value;
        return value;
    }

    public static TextView getHintText(JunkCleanActivity activity) {
        return activity.hintText;
    }

    public static long getDisplayedTotal(JunkCleanActivity activity) {
        return activity.displayedTotal;
    }

    public static TextView getJunkSizeText(JunkCleanActivity activity) {
        return activity.junkSizeText;
    }

    public static JunkExpandableAdapter getAdapter(JunkCleanActivity activity) {
        return activity.adapter;
    }

    private void bindViews() {
        toolbarLayout = (RelativeLayout) findViewById(R.id.f1);
        // The cast requires the toolbar's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) toolbarLayout.getLayoutParams();
        // The top margin equals the status bar height, so the toolbar starts below the status bar.
        linearLayoutParams.topMargin = ScreenUtils.getStatusBarHeight();
        toolbarLayout.setLayoutParams(linearLayoutParams);
        ((ImageView) findViewById(R.id.f3)).setOnClickListener(new JunkCleanCloseListener(this));
        totalSizeText = (TextView) findViewById(R.id.h9);
        junkSizeText = (TextView) findViewById(R.id.h_);
        hintText = (TextView) findViewById(R.id.ha);
        countText = (TextView) findViewById(R.id.hb);
        junkList = (PinnedHeaderExpandableListView) findViewById(R.id.hd);
        cleanButton = (ProgressButton) findViewById(R.id.hc);
        cleanButton.setOnClickListener(this);
        // One typeface loaded from assets is shared by the two size texts, so both numbers and
        // units use the same font.
        Typeface sizeFont = Typeface.createFromAsset(getAssets(), AppConstants.fontAssetPath);
        totalSizeText.setTypeface(sizeFont);
        junkSizeText.setTypeface(sizeFont);
    }

    private void setupScan() {
        scanner = JunkScanner.getInstance();
        itemInfo = new ItemInfo(this);
        // Stores "1" when the preference is on or has never been set, because the default is true;
        // otherwise stores "0".
        if (PrefUtils.getBoolean(AppConstants.cleanOptionKey, true)) {
            itemInfo.setSize("1");
        } else {
            itemInfo.setSize("0");
        }
        itemInfo.setName("1");
        // The start time is taken while the views are being set up, before the permission callback
        // runs startScan.
        scanStartTime = System.currentTimeMillis();
    }

    private void scheduleProgress() {
        handler.postDelayed(progressAnimator, 50L);
    }

    private void setupList() {
        // The header is inflated against the list for its layout params but not attached (false),
        // and is handed to the list as its pinned header.
        junkList.setHeaderView(getLayoutInflater().inflate(R.layout.bj, junkList, false));
        // The adapter gets the scanner's group list, so setupScan must have set scanner before
        // this line or the call fails on null.
        adapter = new JunkExpandableAdapter(scanner.getGroups(), getApplicationContext(), junkList);
        adapter.setListener(new JunkScanStartListener(this));
        junkList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        junkList.setOnGroupClickListener(new GroupClickGuard(this, null));
    }

    private void startScan() {
        // Falls back to the singleton when setupScan has not run yet, so the calls below never
        // start from a null field.
        if (scanner == null) {
            scanner = JunkScanner.getInstance();
        }
        scanner.reset();
        scanner.startScan(this, new JunkScanListener(this));
        // The ticker is posted only after startScan has been called, so its first run, 50 ms
        // later, sees a started scan.
        handler.postDelayed(progressTicker, 50L);
    }

    public void refreshSizesOnUi() {
        // JunkSizeTask is run on the main thread, so this method may be called from a background
        // thread even though views can only be touched there.
        runOnUiThread(new JunkSizeTask(this));
    }

    public void startSizeCountDown() {
        // The count-down starts from the current selection and is given 700 and 10. The 700
        // matches the delay before onClick opens the result screen.
        displaySize = selectedSize;
        new JunkSizeCountDown(this, 700L, 10L).start();
    }

    public void updateSizeViews() {
        // Sums over all groups. For example, groups with totals 3 and 5 and selections 1 and 2
        // give totalSize 8 and selectedSize 3, and both texts then show 3.
        long selectedSum = 0;
        long totalSum = 0;
        for (JunkGroup group : scanner.getGroups()) {
            totalSum += group.getTotalSize();
            selectedSum = group.getSelectedSize() + selectedSum;
        }
        totalSize = totalSum;
        selectedSize = selectedSum;
        displaySize = selectedSize;
        totalSizeText.setText("" + ScreenUtils.sizeNumber(displaySize));
        junkSizeText.setText(ScreenUtils.sizeUnit(displaySize));
        // During a clean the button label is left as it is; only the two size texts keep following
        // the groups.
        if (!scanner.isCleaning()) {
            cleanButton.setText(AppContextHolder.getContext().getString(R.string.ff) + ScreenUtils.sizeNumber(displaySize) + ScreenUtils.sizeUnit(displaySize));
        }
    }

    @Override
    public void onPermissionGranted() {
        // The scan starts only from this base-class callback, never directly from onCreate.
        startScan();
    }

    public void restartCountDown() {
        startSizeCountDown();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hc:
                // Both timestamps are written on every tap, including taps made while a clean is
                // already running.
                GeneralSettings.getInstance().recordLastUpdate();
                PrefUtils.putLong(AppConstants.lastCleanTimeKey, System.currentTimeMillis());
                if (!scanner.isCleaning()) {
                    // Order here: the list is told first, the groups collapse, the count-down
                    // starts from the current selection, and then clean runs. Navigation is posted
                    // on handler so onDestroy can cancel it.
                    junkList.onCleanStart();
                    adapter.collapseAll();
                    restartCountDown();
                    scanner.clean();
                    handler.postDelayed(new JunkResultNavigator(this), 700L);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Runs inside super.onCreate, before the permission check that may start the scan, so the scan
     * finds the views, the scanner and the list in place.
     */
    @Override
    public void initViews() {
        setContentView(R.layout.ae);
        // Order matters: bindViews supplies junkList, and setupScan supplies the scanner whose
        // groups setupList hands to the adapter.
        bindViews();
        setupScan();
        setupList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so initViews has already bound the views the animator
        // updates.
        scheduleProgress();
        applyTranslucentStatus();
        applyTopMargin();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The progress loops and a pending move to the result screen end with the screen.
        handler.removeCallbacksAndMessages(null);
    }
}
