/*
 * Shows the outcome of a clean: the size and unit passed in the launching intent, up to four
 * shortcut rows built from ScanResultCache, and an ad. initViews binds the views, and onViewsBound
 * gives the close button and each row its click listener. onPostInit fills the texts, hides rows
 * that have no data and starts the ad load last. The ad request is built against resultContainer,
 * so initViews must have run first; the ad callback reaches that container through the static
 * accessor.
 */
package com.file.manager.activity;

import com.file.manager.listener.ScanResultCache;

import com.file.manager.listener.AppContextHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;
import com.file.manager.listener.AdManager;
import com.file.manager.listener.AdRequest;
import com.file.manager.listener.AdRequestBuilder;
import com.file.manager.listener.AppConstants;
import com.file.manager.listener.JunkResultCloseListener;
import com.file.manager.listener.NativeLayoutBuilder;
import com.file.manager.listener.OpenAppClickListener;
import com.file.manager.listener.OpenImageClickListener;
import com.file.manager.listener.OpenMusicClickListener;
import com.file.manager.listener.OpenVideoClickListener;
import com.file.manager.listener.ShowViewCallback;
import com.file.manager.listener.ThemedBaseActivity;

/**
 * Summary screen shown after a clean. The title and subtitle come from the launching intent and
 * the shortcut rows from ScanResultCache. A 300×250 ad is loaded into resultContainer last.
 */
public class JunkCleanResultActivity extends ThemedBaseActivity {
    /**
     * Holds the ad. It is set in initViews and read by buildAdView and, through
     * getResultContainer, by the ad callback.
     */
    private RelativeLayout resultContainer;
    private TextView titleText, subtitleText, pathText, documentText, imageCountText, appCountText;
    private RelativeLayout pathLayout, documentLayout, imageLayout, appLayout;
    private ImageView closeButton;

    private void loadAd() {
        // The manager singleton loads the request from buildAdView, and ShowViewCallback gets this
        // activity so it can place the result.
        AdManager.getInstance(this).loadAd(this, buildAdView(AppConstants.resultAdSlot), new ShowViewCallback(this));
    }

    // Accessor used by the ad listener.
    public static RelativeLayout getResultContainer(JunkCleanResultActivity activity) {
        return activity.resultContainer;
    }

    @Override
    protected void initViews() {
        closeButton = (ImageView) findViewById(R.id.f3);
        titleText = (TextView) findViewById(R.id.hf);
        subtitleText = (TextView) findViewById(R.id.hg);
        pathLayout = (RelativeLayout) findViewById(R.id.hh);
        pathText = (TextView) findViewById(R.id.hj);
        documentLayout = (RelativeLayout) findViewById(R.id.hk);
        documentText = (TextView) findViewById(R.id.hm);
        imageLayout = (RelativeLayout) findViewById(R.id.hn);
        imageCountText = (TextView) findViewById(R.id.hp);
        appLayout = (RelativeLayout) findViewById(R.id.hq);
        appCountText = (TextView) findViewById(R.id.hs);
        resultContainer = (RelativeLayout) findViewById(R.id.ez);
    }

    @Override
    protected void onViewsBound() {
        super.onViewsBound();
        closeButton.setOnClickListener(new JunkResultCloseListener(this));
        // Each row's listener holds this activity and opens its own screen; rows hidden in
        // onPostInit keep their listener but cannot be tapped.
        pathLayout.setOnClickListener(new OpenMusicClickListener(this));
        documentLayout.setOnClickListener(new OpenVideoClickListener(this));
        imageLayout.setOnClickListener(new OpenImageClickListener(this));
        appLayout.setOnClickListener(new OpenAppClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.af;
    }

    /**
     * Builds a 300 by 250 request that renders into resultContainer using native layout
     * R.layout.eb, with each ad part mapped to a view id inside it. The argument is the ad slot.
     */
    AdRequest buildAdView(String str) {
        Context appContext = AppContextHolder.getContext();
        // Uses the application context rather than this activity for both the builder and the
        // layout builder.
        return new AdRequestBuilder(appContext, str).setSize(300, 250).setContainer(resultContainer).setLayoutBuilder(new NativeLayoutBuilder(appContext).layout(R.layout.eb).titleId(R.id.lc).iconId(R.id.kv).bodyId(R.id.l2).callToActionId(R.id.l5).mainImageId(R.id.l6).adChoicesId(R.id.ld).ratingId(R.id.ky).sponsoredId(R.id.kz).mediaViewId(R.id.l0)).build();
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        getIntent().getBooleanExtra(AppConstants.EXTRA_RESULT_FLAG, false);
        // Both texts come straight from the extras. A missing extra gives null from
        // getStringExtra, and the text view then shows nothing.
        titleText.setText(getIntent().getStringExtra(AppConstants.EXTRA_CLEANED_SIZE));
        subtitleText.setText(getIntent().getStringExtra(AppConstants.EXTRA_CLEANED_UNIT));
        // Each shortcut row is hidden when its list is null or empty. The first two rows
        // also need a non-empty label, so a filled list with an empty label still hides the row.
        if (TextUtils.isEmpty(ScanResultCache.getInstance().currentPath) || ScanResultCache.getInstance().audioItems == null || ScanResultCache.getInstance().audioItems.size() == 0) {
            pathLayout.setVisibility(View.GONE);
        } else {
            pathText.setText(ScanResultCache.getInstance().currentPath);
        }
        if (TextUtils.isEmpty(ScanResultCache.getInstance().currentTitle) || ScanResultCache.getInstance().documentItems == null || ScanResultCache.getInstance().documentItems.size() == 0) {
            documentLayout.setVisibility(View.GONE);
        } else {
            documentText.setText(ScanResultCache.getInstance().currentTitle);
        }
        if (ScanResultCache.getInstance().mediaItems == null || ScanResultCache.getInstance().mediaItems.size() == 0) {
            imageLayout.setVisibility(View.GONE);
        } else {
            // Count rows show the list size as text; for example, twelve cached media items give
            // "12".
            imageCountText.setText("" + ScanResultCache.getInstance().mediaItems.size());
        }
        if (ScanResultCache.getInstance().installedApps == null || ScanResultCache.getInstance().installedApps.size() == 0) {
            appLayout.setVisibility(View.GONE);
        } else {
            appCountText.setText("" + ScanResultCache.getInstance().installedApps.size());
        }
        // The ad load comes last, after every row has its final visibility.
        loadAd();
    }
}
