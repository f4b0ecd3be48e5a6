/*
 * Gives a tap anywhere on an item's row the same flip as the check icon: toggle the item,
 * recompute its group, refresh the list, notify the selection listener.
 */
package com.file.manager.listener;

import android.view.View;

class ChildRowClickListener implements View.OnClickListener {

    final JunkExpandableAdapter junkExpandableAdapter;
    final int i;
    final int j;

    ChildRowClickListener(JunkExpandableAdapter junkExpandableAdapter, int groupPosition, int childPosition) {
        this.junkExpandableAdapter = junkExpandableAdapter;
        i = groupPosition;
        j = childPosition;
    }

    public void onClick(View v) {
        // Exceptions, for example from positions made stale by a list change, are swallowed.
        try {
            JunkGroup junkGroup = junkExpandableAdapter.groups.get(i);
            junkGroup.items.get(j).setChoosed(!junkExpandableAdapter.groups.get(i).items.get(j).isJunkChoosed());
            junkGroup.updateSelection();
            junkExpandableAdapter.notifyDataSetChanged();
            junkExpandableAdapter.listener.onSelectionChanged();
        } catch (Exception e) {

        }
    }
}
