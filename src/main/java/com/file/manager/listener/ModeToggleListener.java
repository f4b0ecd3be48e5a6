/*
 * Click handler that opens selection mode for whichever tab AppActivity.getCurrentTab reports. Tab
 * 0 shows the select bar and hides the hide-panel button; any other tab hides the select bar and
 * shows that button. It then tints the labels of that tab's page with R.color.go when more than
 * one item is selected, else with R.color.di. The page's selectedItems list must already hold the
 * current selection, because the colors are set only at click time.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.AppActivity;
import com.file.manager.classification.explore.R;

/**
 * Shows the menu of the current page and colors its actions by how many items are selected.
 */
public class ModeToggleListener implements View.OnClickListener {

    final AppActivity activity;

    public ModeToggleListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only 0 picks the first page; tabs 1 and up all take the second branch.
        if (AppActivity.getCurrentTab(activity) == 0) {
            // First page
            AppActivity.getSelectBar(activity).setVisibility(View.VISIBLE);
            AppActivity.getHidePanelButton(activity).setVisibility(View.GONE);

            // Two or more selections get go; zero or one gets di, so a single selection is colored
            // like none.
            if (AppActivity.getAppPage(activity).selectedItems.size() > 1) {
                AppActivity.getCountLabel(activity).setTextColor(
                        ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
                AppActivity.getTipText(activity).setTextColor(
                        ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
            } else {
                AppActivity.getCountLabel(activity).setTextColor(
                        ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
                AppActivity.getTipText(activity).setTextColor(
                        ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
            }

        } else {
            // Second page
            AppActivity.getSelectBar(activity).setVisibility(View.GONE);
            AppActivity.getHidePanelButton(activity).setVisibility(View.VISIBLE);

            // Counts the document page's selection, not the app page's, for the three labels of
            // the second page.
            if (AppActivity.getDocPage(activity).selectedItems.size() > 1) {
                AppActivity.getSelectedLabel(activity).setTextColor(
                        ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
                AppActivity.getHintText(activity).setTextColor(
                        ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
                AppActivity.getSelectedCountText(activity).setTextColor(
                        ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
            } else {
                AppActivity.getSelectedLabel(activity).setTextColor(
                        ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
                AppActivity.getHintText(activity).setTextColor(
                        ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
                AppActivity.getSelectedCountText(activity).setTextColor(
                        ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
            }
        }
    }

}
