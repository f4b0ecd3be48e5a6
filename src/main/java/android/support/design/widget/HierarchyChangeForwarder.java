/*
 * Relays child add and remove events of a CoordinatorLayout to the listener in its
 * mOnHierarchyChangeListener field. That field is read on every event, so a listener set after
 * this forwarder was created is still reached, and a null field simply skips the relay.
 */
package android.support.design.widget;

import android.view.View;
import android.view.ViewGroup;

public class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener {
    final CoordinatorLayout layout;

    public HierarchyChangeForwarder(CoordinatorLayout layout) {
        this.layout = layout;
    }

    /**
     * Adding a child triggers no recompute here; only the stored listener, if there is one, is
     * told.
     */
    @Override
    public void onChildViewAdded(View view, View view2) {
        if (this.layout.mOnHierarchyChangeListener != null) {
            this.layout.mOnHierarchyChangeListener.onChildViewAdded(view, view2);
        }
    }

    @Override
    public void onChildViewRemoved(View view, View view2) {
        // On removal the layout first recomputes, then passes the event on.
        this.layout.onChildViewsChanged(CoordinatorLayout.EVENT_VIEW_REMOVED);
        if (this.layout.mOnHierarchyChangeListener != null) {
            this.layout.mOnHierarchyChangeListener.onChildViewRemoved(view, view2);
        }
    }
}
