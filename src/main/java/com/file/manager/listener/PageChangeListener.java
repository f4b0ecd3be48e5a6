package com.file.manager.listener;

import android.support.v4.view.ViewPager;

import com.file.manager.activity.MainActivity;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    final MainActivity activity;

    public PageChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        // Slide the tab indicator along with the scroll offset
        int indicatorX;
        // Example: tab width 360, screen 1080 and offset 540 put the indicator 180 px past tab i.
        if (i == MainActivity.getCurrentTab(this.activity)) {
            indicatorX = MainActivity.getLeftOffset() + (MainActivity.getIndicatorTravel() * i) + ((MainActivity.getIndicatorTravel() * i2) / ScreenUtils.getScreenWidth());
            MainActivity.getTabIndicator(this.activity).setX((float) indicatorX);
        } else {
            // Measured back from tab i+1. Apart from integer rounding this matches the other
            // branch.
            indicatorX = MainActivity.getLeftOffset() + ((i + 1) * MainActivity.getIndicatorTravel()) - (((ScreenUtils.getScreenWidth() - i2) * MainActivity.getIndicatorTravel()) / ScreenUtils.getScreenWidth());
            MainActivity.getTabIndicator(this.activity).setX((float) indicatorX);
        }
        // A zero pixel offset means the pager has settled exactly on page i. In multi-select the
        // only page is the file browser, so the tab stays.
        if (i2 == 0 && !MainActivity.getFileBrowser(this.activity).multiSelect) {
            MainActivity.selectTab(this.activity, i);
        }
    }
}
