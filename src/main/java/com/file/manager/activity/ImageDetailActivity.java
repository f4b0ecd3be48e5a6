/*
 * Pages through the cached media items in a ViewPager and opens on the item whose getTitle equals
 * the intent extra AppConstants.EXTRA_FILE_PATH. currentPosition tracks the page shown.
 * ImagePageListener, built with this activity, and the pager adapter are reached through the
 * static accessors that read and update it.
 */
package com.file.manager.activity;

import com.file.manager.listener.AppConstants;

import android.support.v4.view.ViewPager;

import com.file.manager.classification.explore.R;
import com.file.manager.listener.BaseActivity;
import com.file.manager.listener.ImageItem;
import com.file.manager.listener.ImagePageListener;
import com.file.manager.listener.ImagePagerAdapter;
import com.file.manager.listener.ScanResultCache;

import java.util.List;

public class ImageDetailActivity extends BaseActivity {
    private ImagePagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private int currentPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.ab;
    }

    @Override
    protected void initViews() {
        this.viewPager = (ViewPager) findViewById(R.id.fa);
        this.pagerAdapter = new ImagePagerAdapter(this, null);
        this.viewPager.setAdapter(this.pagerAdapter);
    }

    @Override
    protected void onPrepare() {
        super.onPrepare();
        // The page listener is added here with this activity, so page changes can be reported back
        // through the accessors.
        this.viewPager.addOnPageChangeListener(new ImagePageListener(this));
    }

    @Override
    protected void onViewsBound() {
        super.onViewsBound();
        String targetPath = getIntent().getStringExtra(AppConstants.EXTRA_FILE_PATH);
        List<ImageItem> images = ScanResultCache.getInstance().mediaItems;
        this.pagerAdapter.setItems(images);
        // The first matching item wins and the loop stops there. If none matches, including when
        // the extra is missing, the pager stays on page 0 and currentPosition keeps its default 0.
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).getTitle().equals(targetPath)) {
                currentPosition = i;
                this.viewPager.setCurrentItem(i);
                return;
            }
        }
    }

    // Accessors used by the page listener and adapter classes.

    public static ViewPager getViewPager(ImageDetailActivity activity) {
        return activity.viewPager;
    }

    public static int getCurrentPosition(ImageDetailActivity activity) {
        return activity.currentPosition;
    }

    public static int setCurrentPosition(ImageDetailActivity activity, int position) {
        activity.currentPosition = position;
        return position;
    }

    public static ImagePagerAdapter getPagerAdapter(ImageDetailActivity activity) {
        return activity.pagerAdapter;
    }
}
