/*
 * Refreshes JunkCleanActivity's list adapter, then sums the total and selected sizes over every
 * scanner group. Both sums are stored on the activity before its size views are redrawn.
 */
package com.file.manager.listener;

import com.file.manager.activity.JunkCleanActivity;

import java.util.Iterator;

public class JunkSizeTask implements Runnable {
    final JunkCleanActivity activity;

    public JunkSizeTask(JunkCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            JunkCleanActivity.getAdapter(this.activity).notifyDataSetChanged();
            // Long sums across groups: for example, groups totalling 100 and 250, with 40
            // selected, store 350 and 40.
            long totalSize = 0;
            long selectedSize = 0;
            Iterator it = JunkCleanActivity.getScanner(this.activity).getGroups().iterator();
            while (it.hasNext()) {
                JunkGroup item = (JunkGroup) it.next();
                totalSize += item.getTotalSize();
                selectedSize += item.getSelectedSize();
            }
            JunkCleanActivity.setTotalSize(this.activity, totalSize);
            JunkCleanActivity.setSelectedSize(this.activity, selectedSize);
            this.activity.updateSizeViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
