/*
 * Shares the single image shown on a pager page. The item's title serves as its file path; it is
 * parsed into a Uri and passed to FileShareHelper as a one-element list.
 */
package com.file.manager.listener;

import android.net.Uri;
import android.view.View;

import java.util.ArrayList;

class ImagePageShareListener implements View.OnClickListener {
    final ImagePagerAdapter owner;
    final ImageItem item;

    ImagePageShareListener(ImagePagerAdapter adapter, ImageItem article) {
        this.owner = adapter;
        this.item = article;
    }

    @Override
    public void onClick(View view) {
        ArrayList<Uri> uris = new ArrayList<Uri>();
        uris.add(Uri.parse(item.getTitle()));
        FileShareHelper.share(uris);
    }
}
