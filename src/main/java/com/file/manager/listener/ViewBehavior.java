/*
 * A subclass overrides only the hooks it needs; everything else keeps these defaults. Boolean
 * hooks return false, meaning the event or layout step was not handled. Insets pass through
 * unchanged and the saved state is the empty marker. Whether the child blocks interaction below it
 * is computed from overlayOpacity, not stored. A subclass that overrides only a deprecated
 * nested-scroll variant still gets calls made through the type overloads, but only for type 0.
 */
package com.file.manager.listener;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.WindowInsetsCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Base behavior for a child view of a CoordinatorLayout; every hook does nothing by default.
 * The overloads taking a trailing type argument forward to the older variant only for type 0.
 */
public abstract class ViewBehavior<V extends View> {

    public ViewBehavior() {
    }

    public ViewBehavior(Context context, AttributeSet attrs) {
    }

    public Parcelable saveState(CoordinatorLayout coordinatorLayout, V v) {
        // The shared empty marker means restoreState receives nothing useful unless both methods
        // are overridden together.
        return View.BaseSavedState.EMPTY_STATE;
    }

    @Deprecated
    public void nestedScrollAccepted(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
                                     View target, int axes) {
    }

    public void nestedScrollAccepted(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
                                     View target, int axes, int type) {
        // Any non-zero type is dropped, so the deprecated variant never sees it.
        if (type == 0) {
            nestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes);
        }
    }

    public boolean touchEvent(CoordinatorLayout coordinatorLayout, V v, MotionEvent ev) {
        return false;
    }

    public boolean dependentViewChanged(CoordinatorLayout coordinatorLayout, V v, View dependency) {
        return false;
    }

    public int overlayColor(CoordinatorLayout coordinatorLayout, V v) {
        // Paired with overlayOpacity. With the default opacity of 0, blocksInteractionBelow stays
        // false whatever this returns.
        return -16777216;
    }

    public void detachedFromParams() {
    }

    @Deprecated
    public void stopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) {
    }

    public boolean blocksInteractionBelow(CoordinatorLayout coordinatorLayout, V child) {
        // Overriding overlayOpacity to return a positive value is enough to make this true.
        return overlayOpacity(coordinatorLayout, child) > 0.0f;
    }

    public WindowInsetsCompat applyInsets(CoordinatorLayout coordinatorLayout, V v, WindowInsetsCompat insets) {
        // The same insets object is returned, so none are consumed by default.
        return insets;
    }

    public void restoreState(CoordinatorLayout coordinatorLayout, V v, Parcelable state) {
    }

    public void stopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int type) {
        if (type == 0) {
            // Non-zero types reach neither variant.
            stopNestedScroll(coordinatorLayout, child, target);
        }
    }

    @Deprecated
    public void nestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed,
                             int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    }

    public void nestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed,
                             int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (type == 0) {
            // Calls with a non-zero type are ignored.
            nestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        }
    }

    @Deprecated
    public void nestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy,
                                int[] consumed) {
    }

    public void nestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy,
                                int[] consumed, int type) {
        if (type == 0) {
            // For non-zero types the consumed array is left untouched.
            nestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        }
    }

    /**
     * Called with the layout params this behavior is attached to; nothing is kept by default.
     */
    public void attachedToParams(CoordinatorLayout.LayoutParams params) {
    }

    public boolean layoutChild(CoordinatorLayout coordinatorLayout, V v, int layoutDirection) {
        // Returning false leaves the child to the parent's normal layout.
        return false;
    }

    public boolean measureChild(CoordinatorLayout coordinatorLayout, V v, int parentWidthMeasureSpec,
                                int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // False means the parent measures the child itself.
        return false;
    }

    public boolean insetDodgeRect(CoordinatorLayout coordinatorLayout, V v, Rect rect) {
        return false;
    }

    public boolean requestChildRectangle(CoordinatorLayout coordinatorLayout, V v, Rect rect, boolean immediate) {
        return false;
    }

    public boolean interceptTouchEvent(CoordinatorLayout coordinatorLayout, V v, MotionEvent ev) {
        return false;
    }

    public boolean dependsOn(CoordinatorLayout coordinatorLayout, V v, View dependency) {
        return false;
    }

    public boolean nestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX,
                                  float velocityY) {
        return false;
    }

    public boolean nestedFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX,
                               float velocityY, boolean consumed) {
        return false;
    }

    @Deprecated
    public boolean startNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
                                     View target, int nestedScrollAxes) {
        return false;
    }

    public boolean startNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
                                     View target, int nestedScrollAxes, int type) {
        // Non-zero types are refused with false, so by default a nested scroll of those types is
        // never started for this child.
        return type == 0 ? startNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes) : false;
    }

    public float overlayOpacity(CoordinatorLayout coordinatorLayout, V v) {
        // The zero default is what keeps blocksInteractionBelow false.
        return 0.0f;
    }

    public void dependentViewRemoved(CoordinatorLayout coordinatorLayout, V v, View dependency) {
    }
}
