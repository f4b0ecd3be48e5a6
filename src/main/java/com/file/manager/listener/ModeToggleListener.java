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
        if (AppActivity.getCurrentPage(activity) == 0) {
            // First page
            AppActivity.getFirstPageMenu(activity).setVisibility(View.VISIBLE);
            AppActivity.getSecondPageMenu(activity).setVisibility(View.GONE);

            if (AppActivity.getFirstPageAdapter(activity).selectedItems.size() > 1) {
                AppActivity.getFirstMenuPrimaryText(activity).setTextColor(
                        ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
                AppActivity.getFirstMenuSecondaryText(activity).setTextColor(
                        ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
            } else {
                AppActivity.getFirstMenuPrimaryText(activity).setTextColor(
                        ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
                AppActivity.getFirstMenuSecondaryText(activity).setTextColor(
                        ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
            }

        } else {
            // Second page
            AppActivity.getFirstPageMenu(activity).setVisibility(View.GONE);
            AppActivity.getSecondPageMenu(activity).setVisibility(View.VISIBLE);

            if (AppActivity.getSecondPageAdapter(activity).selectedItems.size() > 1) {
                AppActivity.getSecondMenuPrimaryText(activity).setTextColor(
                        ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
                AppActivity.getSecondMenuSecondaryText(activity).setTextColor(
                        ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
                AppActivity.getSecondMenuTertiaryText(activity).setTextColor(
                        ColorUtil.getColor(AppContextHolder.getContext(), R.color.go));
            } else {
                AppActivity.getSecondMenuPrimaryText(activity).setTextColor(
                        ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
                AppActivity.getSecondMenuSecondaryText(activity).setTextColor(
                        ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
                AppActivity.getSecondMenuTertiaryText(activity).setTextColor(
                        ColorUtil.getColor(AppContextHolder.getContext(), R.color.di));
            }
        }
    }

}
