package com.file.manager.listener;

/**
 * What the installed-apps page tells its screen about its selection.
 */
public interface AppSelectionListener {

    void onClear();

    void onCountChanged(int count);

    /**
     * True while at least one app is selected.
     */
    void onModeChanged(boolean selectionMode);
}
