package com.file.manager.listener;

import android.view.View;

import com.google.android.gms.cl.data.AbstractJunkInfo;

/**
 * Applies the same all-or-nothing toggle as the check icon to a tap anywhere on the group row. A
 * fully chosen group is cleared, and any other group becomes fully chosen. Caches are recomputed
 * before the refresh so row and header draw the new state, then the selection listener runs.
 */
class GroupRowClickListener implements View.OnClickListener {

    final JunkExpandableAdapter junkExpandableAdapter;
    final int i;

    GroupRowClickListener(JunkExpandableAdapter junkExpandableAdapter, int groupPosition) {
        this.junkExpandableAdapter = junkExpandableAdapter;
        i = groupPosition;
    }

    public void onClick(View v) {
        JunkGroup junkGroup = junkExpandableAdapter.groups.get(i);
        if (junkGroup.getState() == SelectState.ALL) {
            for (AbstractJunkInfo junk : junkExpandableAdapter.groups.get(i).items) {
                junk.setChoosed(false);
            }
            junkGroup.updateSelection();
        } else {
            for (AbstractJunkInfo junk : junkExpandableAdapter.groups.get(i).items) {
                junk.setChoosed(true);
            }
            junkGroup.updateSelection();
        }
        junkExpandableAdapter.notifyDataSetChanged();
        junkExpandableAdapter.listener.onSelectionChanged();
    }
}
