/*
 * Called after any change to which junk items are chosen.
 */
package com.file.manager.listener;

public interface SelectionListener
{
    public void onSelectionChanged();
}
