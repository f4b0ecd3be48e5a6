/*
 * Holds one category of junk items with a title, an icon resource, cached sizes and a three-way
 * selection state. The sizes and state are caches that only updateSelection recomputes, so callers
 * run it after flipping any item's chosen flag, as the adapter's tap handlers do. setState works
 * the other way, pushing ALL or NONE down into every item. markScanned sets the flag the adapter
 * reads to show the check icon, then refreshes the caches.
 */
package com.file.manager.listener;

import com.google.android.gms.cl.data.AbstractJunkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class JunkGroup
{
    private String title;
    private Integer iconRes;
    /**
     * Keeps the size given to the constructor until the first updateSelection replaces it with the
     * sum of the item sizes.
     */
    private long totalSize = 0;
    private long selectedSize = 0;
    private boolean scanned = false;
    /**
     * This default list is replaced by whatever list the constructor receives.
     */
    public List<AbstractJunkInfo> items = new CopyOnWriteArrayList<AbstractJunkInfo>();
    private SelectState state = SelectState.NONE;

    public Integer getIconRes()
    {
        return iconRes;
    }

    public String getTitle()
    {
        return title;
    }

    public SelectState getState()
    {
        return state;
    }

    public void markScanned()
    {
        this.scanned = true;
        updateSelection();
    }

    public long getSelectedSize()
    {
        return selectedSize;
    }

    public void setTotalSize(long totalSize)
    {
        this.totalSize = totalSize;
    }

    /**
     * Item flags are rewritten only when the state really changes to ALL or NONE; SELECTED just
     * sets the field. Sizes are not recomputed here.
     */
    public void setState(SelectState newState)
    {
        if (state != newState)
        {
            if (newState == SelectState.ALL)
            {
                for (AbstractJunkInfo junk : items)
                {
                    junk.setChoosed(true);
                }
            }
            else if (newState == SelectState.NONE)
            {
                for (AbstractJunkInfo junk : items)
                {
                    junk.setChoosed(false);
                }
            }
        }
        state = newState;
    }

    public JunkGroup(long size, String title, Integer iconRes, List<AbstractJunkInfo> junks)
    {
        this.totalSize = size;
        this.items = junks;
        this.title = title;
        this.iconRes = iconRes;
    }

    /**
     * Example: items of 10, 20 and 30 bytes with the first two chosen give a selected size of 30,
     * a total of 60, and SELECTED.
     */
    public void updateSelection()
    {
        int selectNumber = 0;
        // A null list returns before anything changes, keeping the old sizes and state.
        if (items == null)
        {
            return;
        }
        selectedSize = 0;
        totalSize = 0;
        for (AbstractJunkInfo junk : items)
        {
            long size = junk.getFileSize();
            if (junk.isJunkChoosed())
            {
                selectNumber += 1;
                selectedSize += size;
            }
            totalSize += size;
        }
        // Zero is tested before the full count, so an empty list is NONE rather than ALL.
        if (selectNumber == 0)
        {
            this.state = SelectState.NONE;
        }
        else if (selectNumber == items.size())
        {
            this.state = SelectState.ALL;
        }
        else
        {
            this.state = SelectState.SELECTED;
        }
    }

    public boolean isScanned()
    {
        return scanned;
    }

    public long getTotalSize()
    {
        return totalSize;
    }
}
