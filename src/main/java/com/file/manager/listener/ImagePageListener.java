/*
 * Records the page index the image ViewPager settles on into the activity. DeleteConfirmListener
 * reads that index to restore the position after a deletion; the scroll callbacks do nothing.
 */
package com.file.manager.listener;

import android.support.v4.view.ViewPager;

import com.file.manager.activity.ImageDetailActivity;

public class ImagePageListener implements ViewPager.OnPageChangeListener {

    final ImageDetailActivity activity;

    public ImagePageListener(ImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageSelected(int i) {
        ImageDetailActivity.setCurrentPosition(activity, i);
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }
}
