/*
 * Serves a list of ready-made views as ViewPager pages, and each page's key object is the view
 * itself.
 */
package com.file.manager.listener;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.file.manager.activity.AppActivity;

import java.util.ArrayList;

public class ViewPagerAdapter
  extends PagerAdapter
{
  final AppActivity activity;
  private ArrayList<View> views;
  
  private ViewPagerAdapter(AppActivity paramAppActivity)
  {
    this.activity = paramAppActivity;
  }
  
  public ViewPagerAdapter(AppActivity paramAppActivity, AppActivityAccessor paramAccessor)
  {
    this(paramAppActivity);
  }
  
  public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
  {
    // Removing the view detaches it but leaves it in the list, so instantiateItem can add it again
    // later.
    paramViewGroup.removeView((View)paramObject);
  }
  
  public int getCount()
  {
    // Until setViews runs, the pager sees zero pages.
    if (this.views == null) {
      return 0;
    }
    return this.views.size();
  }
  
  public Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
  {
    View localView = this.views.get(paramInt);
    paramViewGroup.addView(localView);
    return localView;
  }
  
  public boolean isViewFromObject(View paramView, Object paramObject)
  {
    // An identity check is enough because instantiateItem returns the view as its key.
    return paramView == paramObject;
  }
  
  public void setViews(ArrayList<View> paramArrayList)
  {
    // Stores the list without calling notifyDataSetChanged, so the pager sees it only when it next
    // asks for the count.
    this.views = paramArrayList;
  }
}
