/*
 * Recolours the four stat labels of MainActivity from the current selection size, then opens its
 * detail overlay. The first label always gets colour di. The other three get di only when exactly
 * one item is selected, and go otherwise, which includes an empty selection.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MainActivity;
import com.file.manager.classification.explore.R;

public class ActionColorUpdater implements View.OnClickListener {
    final MainActivity activity;

    public ActionColorUpdater(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.getStatOneText(this.activity).setTextColor(ColorUtil.getColor(this.activity, R.color.di));
        // Single-item actions are only highlighted when exactly one item is selected
        if (MainActivity.getFileBrowser(this.activity).selectedItems.size() == 0) {
            // Zero selected: the three single-item labels take colour go, the same as the
            // many-item branch below.
            MainActivity.getStatTwoText(this.activity).setTextColor(ColorUtil.getColor(this.activity, R.color.go));
            MainActivity.getStatThreeText(this.activity).setTextColor(ColorUtil.getColor(this.activity, R.color.go));
            MainActivity.getStatFourText(this.activity).setTextColor(ColorUtil.getColor(this.activity, R.color.go));
        } else if (MainActivity.getFileBrowser(this.activity).selectedItems.size() == 1) {
            MainActivity.getStatTwoText(this.activity).setTextColor(ColorUtil.getColor(this.activity, R.color.di));
            MainActivity.getStatThreeText(this.activity).setTextColor(ColorUtil.getColor(this.activity, R.color.di));
            MainActivity.getStatFourText(this.activity).setTextColor(ColorUtil.getColor(this.activity, R.color.di));
        } else {
            // Two or more selected, for example three files, lands here and gives go, matching the
            // empty case.
            MainActivity.getStatTwoText(this.activity).setTextColor(ColorUtil.getColor(this.activity, R.color.go));
            MainActivity.getStatThreeText(this.activity).setTextColor(ColorUtil.getColor(this.activity, R.color.go));
            MainActivity.getStatFourText(this.activity).setTextColor(ColorUtil.getColor(this.activity, R.color.go));
        }
        // The overlay is shown only after every colour is set, so it opens with colours matching
        // the current selection.
        MainActivity.getHideDetailLayout(this.activity).setVisibility(View.VISIBLE);
    }
}
