/*
 * Hooks the view tree's pre-draw callback to CoordinatorLayout, so before each frame is drawn the
 * layout re-runs its child-change handling with the pre-draw event.
 */
package android.support.design.widget;

import android.view.ViewTreeObserver;

/**
 * CoordinatorLayout 的绘制前监听
 */
public class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final CoordinatorLayout layout;

    public CoordinatorPreDrawListener(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onPreDraw() {
        layout.onChildViewsChanged(CoordinatorLayout.EVENT_PRE_DRAW);
        // Returning true lets the current draw pass go ahead.
        return true;
    }
}
