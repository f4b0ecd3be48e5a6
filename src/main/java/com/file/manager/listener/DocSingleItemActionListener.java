package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DocActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the single item picked from a row popup on to the delete dialog.
 */
public class DocSingleItemActionListener implements View.OnClickListener {
    final DocActivity activity;


    public DocSingleItemActionListener(DocActivity act) {
        activity = act;
    }

    /**
     * With no selected item, no dialog is opened. Popups are dismissed in every case.
     */
    @Override
    public void onClick(View view) {
        if (DocActivity.getCurrentPopup(activity) != null) {
            List items = new ArrayList();
            items.add(DocActivity.getCurrentPopup(activity));
            DocActivity.showDeleteDialog(activity, items);
        }
        DocActivity.hidePopup(activity);
    }
}
