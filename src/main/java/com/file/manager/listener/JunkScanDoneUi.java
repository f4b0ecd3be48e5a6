/*
 * Switches the junk-clean screen into its scan-finished state; JunkScanListener posts it to the UI
 * thread when the search completes. It resizes the total-size text, swaps the hint for the count
 * view, and shows the final size with its unit. It then refreshes the list and expands groups.
 * Last, it stops the activity's progressAnimator and sets the clean button to full progress, with
 * a label built from the selected size.
 */
package com.file.manager.listener;

import android.view.View;
import android.widget.RelativeLayout;

import com.file.manager.activity.JunkCleanActivity;
import com.file.manager.classification.explore.R;

class JunkScanDoneUi implements Runnable {
    final JunkScanListener outer;

    JunkScanDoneUi(JunkScanListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // -2 is WRAP_CONTENT for the width; the height is fixed at 89dp converted to pixels.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                -2,
                ScreenUtils.dpToPx(89.0f)
        );
        JunkCleanActivity.getTotalSizeText(outer.activity).setLayoutParams(params);
        JunkCleanActivity.getCountText(outer.activity).setVisibility(View.VISIBLE);
        JunkCleanActivity.getHintText(outer.activity).setVisibility(View.GONE);
        JunkCleanActivity.getTotalSizeText(outer.activity).setText(
                "" + ScreenUtils.sizeNumber(JunkCleanActivity.getDisplaySize(outer.activity))
        );
        JunkCleanActivity.getJunkSizeText(outer.activity).setText(
                ScreenUtils.sizeUnit(JunkCleanActivity.getDisplaySize(outer.activity))
        );
        JunkCleanActivity.getAdapter(outer.activity).notifyDataSetChanged();
        // Every group with junk is expanded; groups with a zero total size stay collapsed.
        for (int i = 0; i < JunkCleanActivity.getScanner(outer.activity).getGroups().size(); i++) {
            if (JunkCleanActivity.getScanner(outer.activity).getGroups().get(i).getTotalSize() > 0) {
                JunkCleanActivity.getJunkList(outer.activity).expandGroup(i);
            }
        }
        // Drops any pending run of progressAnimator before the button is set to 100.
        outer.activity.handler.removeCallbacks(outer.activity.progressAnimator);
        JunkCleanActivity.getCleanButton(outer.activity).setProgress(100);
        // The label is the string resource followed directly by the number and the unit, with no
        // separator added here.
        JunkCleanActivity.getCleanButton(outer.activity).setText(
                AppContextHolder.getContext().getString(R.string.ff)
                        + ScreenUtils.sizeNumber(JunkCleanActivity.getSelectedSize(outer.activity))
                        + ScreenUtils.sizeUnit(JunkCleanActivity.getSelectedSize(outer.activity))
        );

    }
}
