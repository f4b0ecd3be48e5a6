/*
 * Keeps a copy of the open group's header row drawn over the top of the list while its children
 * scroll, and lets the next group push it up. Every layout and every scroll calls
 * configureHeaderView with the first visible row: it decides whether the header shows, fills it
 * from the adapter and places it, recording the answer in headerVisible. dispatchDraw draws the
 * header after the rows, and onTouchEvent swallows touches that land on it. The adapter passed to
 * setAdapter must also be a PinnedHeaderAdapter, because it is cast to one.
 */
package com.file.manager.junkclean;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.file.manager.listener.PinnedHeaderAdapter;

/**
 * An expandable list whose open group keeps its header pinned at the top while its children
 * scroll; the next group's row pushes it up. A tap on the pinned header toggles the group's
 * selection, except while scanning. The adapter tells the header's state (0 hidden, 1 pinned, 2
 * pushed up) and fills it, and keeps which groups are open.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener,
        ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupCollapseListener {
    private View headerView;
    private boolean headerVisible;
    private PinnedHeaderAdapter adapter;
    /**
     * Starts true, so taps on the pinned header do nothing until setScanning(false) is called.
     */
    private boolean scanning = true;
    private boolean cleaning;

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
        setOnGroupExpandListener(this);
        setOnGroupCollapseListener(this);
    }

    public void setHeaderView(View view) {
        headerView = view;
        requestLayout();
    }

    @Override
    public void setAdapter(ExpandableListAdapter expandableListAdapter) {
        super.setAdapter(expandableListAdapter);
        adapter = (PinnedHeaderAdapter) expandableListAdapter;
    }

    public void setScanning(boolean scanning) {
        this.scanning = scanning;
    }

    /**
     * While cleaning, the header stays hidden.
     */
    public void onCleanStart() {
        cleaning = true;
        // headerVisible is cleared at once so the next draw skips the header even before a layout
        // or scroll runs; cleaning then makes configureHeaderView keep it hidden.
        headerVisible = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            // The header is not a child of the list, so it is measured here; configureHeaderView
            // reads its measured height from this pass.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The header is placed again after each layout, which setHeaderView triggers through
        // requestLayout.
        configureHeaderView(getFirstVisiblePosition());
    }

    private void configureHeaderView(int position) {
        if (headerView == null || adapter == null || cleaning || getExpandableListAdapter().getGroupCount() == 0) {
            headerVisible = false;
            return;
        }
        // The flat row index becomes a group and child pair; a position that maps to no group
        // gives a group below zero.
        long packed = getExpandableListPosition(position);
        int group = getPackedPositionGroup(packed);
        int child = getPackedPositionChild(packed);
        if (group < 0) {
            headerVisible = false;
            return;
        }
        int state = adapter.getHeaderState(group, child);
        int height = headerView.getMeasuredHeight();
        int y = 0;
        if (state == 0) {
            headerVisible = false;
            return;
        }
        if (state == 2) {
            View first = getChildAt(0);
            // For example, a header 60 high over a first row whose bottom is at 40 gives y = -20,
            // so the header ends where that row ends and slides up with it.
            if (first != null && first.getBottom() < height) {
                y = first.getBottom() - height;
            }
        }
        adapter.bindView(headerView, group, child, 255);
        // Measured again at the list's exact width and the earlier height, so the bound content
        // fits the full width.
        headerView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        headerView.layout(0, y, headerView.getMeasuredWidth(), y + height);
        headerVisible = true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerVisible) {
            // drawChild draws the header even though it was never added as a child.
            drawChild(canvas, headerView, getDrawingTime());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The header's bottom is used, not its height, so a pushed-up header catches only the part
        // still on screen; every action there is consumed, so the list does not scroll from it.
        if (headerVisible && event.getY() <= headerView.getBottom()) {
            if (event.getAction() == MotionEvent.ACTION_UP && !scanning) {
                long packed = getExpandableListPosition(getFirstVisiblePosition());
                // The group is read again from the first visible row at release time, not kept
                // from configureHeaderView.
                adapter.toggleGroupSelection(getPackedPositionGroup(packed));
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        configureHeaderView(firstVisibleItem);
        invalidate();
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        adapter.setChildSelection(groupPosition, 1);
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        adapter.setChildSelection(groupPosition, 0);
    }
}
