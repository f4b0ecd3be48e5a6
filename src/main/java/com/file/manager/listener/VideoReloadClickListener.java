/*
 * Select-all action. It puts every item from the shared document store into the selection,
 * rebuilds the selected names from the items' urls, updates the count title, redraws the grid, and
 * hides the sort layout.
 */
package com.file.manager.listener;

import android.text.TextUtils;
import android.view.View;

import com.file.manager.activity.VideoActivity;
import com.file.manager.classification.explore.R;

public class VideoReloadClickListener implements View.OnClickListener {
    private final VideoActivity activity;

    public VideoReloadClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VideoActivity.getSelectedVideosFor(activity).clear();
        VideoActivity.getSelectedNamesFor(activity).clear();
        // str remembers the last url added, so a run of equal urls adds one name. For example,
        // urls A, A, empty, B add A and then B; an empty url is skipped and does not reset str.
        String str = "";
        for (int i = 0; i < ScanResultCache.getInstance().documentItems.size(); i++) {
            ImageItem item = ScanResultCache.getInstance().documentItems.get(i);
            VideoActivity.getSelectedVideosFor(activity).add(item);
            if (!(TextUtils.isEmpty(item.getUrl()) || item.getUrl().equals(str))) {
                str = item.getUrl();
                VideoActivity.getSelectedNamesFor(activity).add(str);
            }
        }
        // The title shows the full store size, because every item was just selected.
        VideoActivity.getTitleTextFor(activity).setText(VideoActivity.getSelectedVideosFor(activity).size() + activity.getString(R.string.io));
        VideoActivity.getAdapterFor(activity).notifyDataSetChanged();
        VideoActivity.getSortLayoutFor(activity).setVisibility(View.GONE);
    }
}
