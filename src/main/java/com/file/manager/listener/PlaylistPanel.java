/*
 * Shows the APK files from ScanResultCache in a list and keeps the tapped ones in selectedItems.
 * It reports the selected count, and whether any file is selected, to an ItemActionListener.
 * createView must run first, because it makes the adapter that setData, clearSelection,
 * performAction and toggle all use.
 */
package com.file.manager.listener;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.file.manager.classification.explore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The APK-files page of the apps screen: the APK files the index found, each selected or
 * deselected by a tap.
 */
public class PlaylistPanel {
    public List<FileEntry> selectedItems = new ArrayList<>();
    PlaylistAdapter adapter;
    ItemActionListener listener;

    public View createView() {
        Context context = AppContextHolder.getContext();
        RecyclerView view = (RecyclerView) View.inflate(context, R.layout.panel, null);
        view.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PlaylistAdapter(this);
        view.setAdapter(adapter);
        // mediaFiles is the list ScanResultCache.refresh fills with APK files.
        setData(ScanResultCache.getInstance().mediaFiles);
        return view;
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * A new list drops the selection.
     */
    public void setData(List<FileEntry> data) {
        adapter.setItems(data);
        clearSelection();
    }

    public void clearSelection() {
        selectedItems.clear();
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onCountChanged(0);
            listener.onModeChanged(false);
        }
    }

    /**
     * Selects every file of the page.
     */
    public void performAction() {
        selectedItems.clear();
        selectedItems.addAll(adapter.items);
        adapter.notifyDataSetChanged();
        listener.onCountChanged(selectedItems.size());
    }

    void toggle(FileEntry item) {
        // List.remove returns false when the item was not selected, so a tap adds it; a second tap
        // on the same item removes it.
        if (!selectedItems.remove(item)) {
            selectedItems.add(item);
        }
        adapter.notifyDataSetChanged();
        listener.onItemSelected(item);
        listener.onCountChanged(selectedItems.size());
        // Selection mode stays on while at least one file is selected.
        listener.onModeChanged(selectedItems.size() > 0);
    }
}
