package com.file.manager.listener;

import com.file.manager.activity.AppActivity;

/**
 * Moves the tab indicator while the pages scroll.
 */
public class PageScrollListener implements PageChangeListener {

    final AppActivity activity;

    public PageScrollListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position == AppActivity.getCurrentPage(activity)) {
            int offset = AppActivity.setupStatusBar() * position
                    + positionOffsetPixels * AppActivity.setupStatusBar() / ScreenUtils.getScreenWidth();
            int left = AppActivity.getTabWidth() + offset;
            AppActivity.getTabIndicator(activity).setX(left);
        } else {
            int offset = (position + 1) * AppActivity.setupStatusBar()
                    - (ScreenUtils.getScreenWidth() - positionOffsetPixels)
                    * AppActivity.setupStatusBar() / ScreenUtils.getScreenWidth();
            int left = AppActivity.getTabWidth() + offset;
            AppActivity.getTabIndicator(activity).setX(left);
        }

        // Scrolling settled on a page
        if (positionOffsetPixels == 0) {
            AppActivity.setCurrentPage(activity, position);
            int tabWidth = AppActivity.getTabWidth();
            int offset = tabWidth + position * AppActivity.setupStatusBar();
            AppActivity.getTabIndicator(activity).setX(offset);
            AppActivity.selectTab(activity, AppActivity.getCurrentPage(activity));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
