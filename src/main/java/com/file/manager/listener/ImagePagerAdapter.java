/*
 * Supplies full-size image pages to the detail ViewPager from the list given to setItems. Each
 * page is inflated on demand and filled by Picasso from the item's file path. Its share, info and
 * delete buttons get listeners that carry this adapter and the item. The page view itself is
 * returned as the page key, so isViewFromObject compares views by identity and destroyItem removes
 * that same view.
 */
package com.file.manager.listener;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.file.manager.activity.ImageDetailActivity;
import com.file.manager.classification.explore.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    /**
     * The list is held by reference, not copied. DeleteConfirmListener passes the scan cache list,
     * so later edits to that list are seen here after notifyDataSetChanged.
     */
    private List<ImageItem> items;

    final ImageDetailActivity activity;

    private ImagePagerAdapter(ImageDetailActivity activity) {
        this.activity = activity;
    }

    // Entry point for the activity; the listener argument is not used.
    public ImagePagerAdapter(ImageDetailActivity activity, ImagePageListener listener) {
        this(activity);
    }

    /**
     * Set items.
     *
     * @param items Item list
     */
    public void setItems(List<ImageItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object o) {
        viewGroup.removeView((View) o);
    }

    @Override
    public int getCount() {
        // Until setItems is called the count is zero, so the pager has no pages to create.
        return (items == null ? 0 : items.size());
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        final ImageItem item = items.get(i);
        // The view is inflated without a parent; it is attached to the container below before it
        // is returned.
        final View imageLayout = View.inflate(AppContextHolder.getContext(), R.layout.cq, null);
        final ImageView ivPlay = (ImageView) imageLayout.findViewById(R.id.ho);
        final ImageView ivShare = (ImageView) imageLayout.findViewById(R.id.ol);
        final ImageView ivInfo = (ImageView) imageLayout.findViewById(R.id.om);
        final ImageView ivDelete = (ImageView) imageLayout.findViewById(R.id.on);

        Picasso.with(AppContextHolder.getContext())
                .load(new File(item.getTitle()))
                .into(ivPlay);

        ivShare.setOnClickListener(new ImagePageShareListener(this, item));
        ivInfo.setOnClickListener(new ImagePageInfoListener(this, item));
        ivDelete.setOnClickListener(new DeleteClickListener(this, item));

        viewGroup.addView(imageLayout);
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
