/*
 * Handles group clicks in JunkCleanActivity's expandable list. Returning true consumes the click,
 * which blocks expand and collapse while the scanner is still scanning.
 */
package com.file.manager.listener;

import android.view.View;
import android.widget.ExpandableListView;

import com.file.manager.activity.JunkCleanActivity;

public class GroupClickGuard implements ExpandableListView.OnGroupClickListener {
    final JunkCleanActivity activity;

    private GroupClickGuard(JunkCleanActivity junkCleanActivity) {
        this.activity = junkCleanActivity;
    }

    /**
     * The second argument is ignored; this only delegates to the private constructor.
     */
    public GroupClickGuard(JunkCleanActivity junkCleanActivity, JunkCleanCloseListener junkCleanCloseListener) {
        this(junkCleanActivity);
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
        return JunkCleanActivity.getScanner(this.activity).isScanning();
    }
}
