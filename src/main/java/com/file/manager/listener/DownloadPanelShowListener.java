/*
 * Shows the menu panel and colors its title, count and size texts by how many download items are
 * selected.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DownloadActivity;
import com.file.manager.classification.explore.R;

public class DownloadPanelShowListener implements View.OnClickListener {
    final DownloadActivity activity;


    public DownloadPanelShowListener(DownloadActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        DownloadActivity.getMenuPanel(activity).setVisibility(View.VISIBLE);

        // More than one selected gives R.color.go and zero or one gives R.color.di; e.g. 1
        // selected gives R.color.di, 4 gives R.color.go, the same rule as DocSelectionBarListener.
        if (DownloadActivity.getSelectedItems(activity).size() > 1) {
            DownloadActivity.getTitleText(activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
            DownloadActivity.getCountText(activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
            DownloadActivity.getSizeText(activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
        } else {
            DownloadActivity.getTitleText(activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
            DownloadActivity.getCountText(activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
            DownloadActivity.getSizeText(activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
        }
    }
}
