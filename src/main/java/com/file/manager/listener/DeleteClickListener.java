package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.AppActivity;

/**
 * Deletes the single selected item of the first page, then hides its menu.
 */
public class DeleteClickListener implements View.OnClickListener {

    final AppActivity activity;

    public DeleteClickListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AppActivity.getFirstPageAdapter(activity).selectedItems.size() == 1) {
            FileUtils.delete(AppActivity.getFirstPageAdapter(activity).selectedItems.get(0).path);
        }
        AppActivity.getFirstPageMenu(activity).setVisibility(View.GONE);
    }

}
