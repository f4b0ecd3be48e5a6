/*
 * Keeps the divider under the tabs in step with the ViewPager drag and records the settled page as
 * the current tab. Both branches place the divider at getTabWidth plus an offset scaled from
 * pixels to indicator steps.
 */
package com.file.manager.listener;

import android.support.v4.view.ViewPager;

import com.file.manager.activity.AppActivity;

/**
 * Moves the tab indicator while the pages scroll.
 */
public class PageScrollListener implements ViewPager.OnPageChangeListener {

    final AppActivity activity;

    public PageScrollListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Position equal to the current tab means dragging toward the next page: with step 200 and
        // screen width 1000, position 0 and 500 pixels gives offset 0 + 500*200/1000 = 100.
        if (position == AppActivity.getCurrentTab(activity)) {
            int offset = AppActivity.getIndicatorStep() * position
                    + positionOffsetPixels * AppActivity.getIndicatorStep() / ScreenUtils.getScreenWidth();
            int left = AppActivity.getTabWidth() + offset;
            AppActivity.getDivider(activity).setX(left);
        } else {
            // Otherwise position sits one before the page being left: with current 1, position 0
            // and 800 pixels, offset is 200 - 200*200/1000 = 160. Multiplying before the integer
            // division keeps the fraction.
            int offset = (position + 1) * AppActivity.getIndicatorStep()
                    - (ScreenUtils.getScreenWidth() - positionOffsetPixels)
                    * AppActivity.getIndicatorStep() / ScreenUtils.getScreenWidth();
            int left = AppActivity.getTabWidth() + offset;
            AppActivity.getDivider(activity).setX(left);
        }

        // Scrolling settled on a page
        if (positionOffsetPixels == 0) {
            // The tab must be stored first, because selectTab below reads it back through
            // getCurrentTab.
            AppActivity.setCurrentTab(activity, position);
            int tabWidth = AppActivity.getTabWidth();
            int offset = tabWidth + position * AppActivity.getIndicatorStep();
            AppActivity.getDivider(activity).setX(offset);
            AppActivity.selectTab(activity, AppActivity.getCurrentTab(activity));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
