/*
 * Operations a pinned-header list needs from its adapter: toggle a group, store and read a child
 * position per header, ask the header state, and draw the header view.
 */
package com.file.manager.listener;

import android.view.View;

public interface PinnedHeaderAdapter
{
    public void toggleGroupSelection(int headerPosition);

    public void setChildSelection(int headerPosition, int childPosition);

    public int getChildPosition(int headerPosition);

    public int getHeaderState(int headerPosition, int positionInSection);

    public void bindView(View header, int headerPosition, int positionInSection, int alpha);
}
