/*
 * ViewPager adapter over a list of views, where each page is the view at its index. A page's view
 * is added to the pager when the page is created and removed when it is destroyed. setViews
 * replaces the list and notifies the pager, which then asks getItemPosition about each page.
 */
package com.file.manager.listener;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.file.manager.activity.MainActivity;

import java.util.List;

public class TabPagerAdapter extends PagerAdapter {
    /**
     * Null until setViews runs, and getCount reports 0 until then, so the pager builds no pages.
     */
    private List<View> views;
    final MainActivity activity;

    private TabPagerAdapter(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * The callback argument is ignored.
     */
    public TabPagerAdapter(MainActivity mainActivity, DeleteAllCallback deleteAllCallback) {
        this(mainActivity);
    }

    public void setViews(List<View> list) {
        this.views = list;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    /**
     * A page whose view left the list is dropped; the others move to their new index.
     */
    @Override
    public int getItemPosition(Object object) {
        int position = this.views.indexOf(object);
        return position < 0 ? POSITION_NONE : position;
    }

    @Override
    public int getCount() {
        return this.views == null ? 0 : this.views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        // The view object itself is the page key, and isViewFromObject compares it by identity.
        View view = this.views.get(i);
        viewGroup.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
