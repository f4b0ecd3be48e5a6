/*
 * Shows the view from getHideViewButton and colors the title, count and info labels by how many
 * docs are selected. The labels take R.color.go when more than one doc is selected and R.color.di
 * otherwise.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DocActivity;
import com.file.manager.classification.explore.R;

public class DocSelectionBarListener implements View.OnClickListener {
    final DocActivity activity;


    public DocSelectionBarListener(DocActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        DocActivity.getHideViewButton(activity).setVisibility(View.VISIBLE);

        // The test is strictly above one, so 0 or 1 selected both give R.color.di, while e.g. 2
        // selected gives R.color.go on all three labels.
        if (DocActivity.getSelectedDocs(activity).size() > 1) {
            DocActivity.getTitleLabel(activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
            DocActivity.getCountLabel(activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
            DocActivity.getInfoLabel(activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
        } else {
            DocActivity.getTitleLabel(activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
            DocActivity.getCountLabel(activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
            DocActivity.getInfoLabel(activity).setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
        }
    }
}
