/*
 * Handles a tap on a group's check icon. If every item is chosen, all are cleared; if none or only
 * some are chosen, all are chosen. The group then recomputes its sizes and state, the list
 * refreshes, and the selection listener is told. Example: 2 of 5 chosen becomes 5 of 5 with state
 * ALL.
 */
package com.file.manager.listener;

import android.view.View;

import com.google.android.gms.cl.data.AbstractJunkInfo;

class GroupCheckClickListener implements View.OnClickListener {

    final JunkExpandableAdapter junkExpandableAdapter;
    final int i;

    GroupCheckClickListener(JunkExpandableAdapter junkExpandableAdapter, int groupPosition) {
        this.junkExpandableAdapter = junkExpandableAdapter;
        i = groupPosition;
    }

    public void onClick(View v) {
        JunkGroup junkGroup = junkExpandableAdapter.groups.get(i);
        // Relies on the state left by the last updateSelection, since it is read before any item
        // changes.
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
