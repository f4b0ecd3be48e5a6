/*
 * Serves both as the page and as its list: createView inflates a RecyclerView, wires this adapter
 * to it and loads the installed apps cached by ScanResultCache. Row taps go through
 * AppRowClickListener to toggle, which updates selectedItems, redraws every row and reports the
 * count and mode to the AppSelectionListener. setItems and clearSelection empty the selection and
 * report onClear. The screen reads selectedItems directly, for example to open the settings of a
 * single chosen app.
 */
package com.file.manager.listener;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.file.manager.classification.explore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The installed-apps page of the apps screen, and the adapter of its list: icon, name and package
 * of each app the index holds. A tap selects or deselects an app.
 */
public class ClipboardPanel extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<AppItem> selectedItems = new ArrayList<>();
    private List<AppItem> items;
    private AppSelectionListener listener;

    public View createView() {
        Context context = AppContextHolder.getContext();
        RecyclerView view = (RecyclerView) View.inflate(context, R.layout.panel, null);
        view.setLayoutManager(new LinearLayoutManager(context));
        view.setAdapter(this);
        // Loading the list also clears the selection and calls onClear when a listener is already
        // set.
        setItems(ScanResultCache.getInstance().installedApps);
        return view;
    }

    public void setListener(AppSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * A new list drops the selection.
     */
    public void setItems(List<AppItem> items) {
        this.items = items;
        clearSelection();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
        if (listener != null) {
            listener.onClear();
        }
    }

    /**
     * Says how many apps the uninstall removed.
     */
    public void setRemovedCount(int count) {
        Context context = AppContextHolder.getContext();
        // The count comes first, followed by the string resource.
        Toast.makeText(context, count + context.getString(R.string.g_), Toast.LENGTH_SHORT).show();
    }

    void toggle(AppItem item) {
        // remove returns false when the item was not selected, and then it is added; AppItem has
        // no equals, so matching is by the same object.
        if (!selectedItems.remove(item)) {
            selectedItems.add(item);
        }
        notifyDataSetChanged();
        listener.onCountChanged(selectedItems.size());
        // For example, removing the last selected app sends a count of 0 and then false.
        listener.onModeChanged(selectedItems.size() > 0);
    }

    @Override
    public int getItemCount() {
        // With no list set yet the page shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DocViewHolder(null, LayoutInflater.from(parent.getContext()).inflate(R.layout.bc, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DocViewHolder holder = (DocViewHolder) viewHolder;
        AppItem item = items.get(position);
        try {
            // An app removed since the scan has no icon, so the fallback drawable is shown.
            holder.iconView.setImageDrawable(holder.itemView.getContext().getPackageManager().getApplicationIcon(item.path));
        } catch (PackageManager.NameNotFoundException e) {
            holder.iconView.setImageResource(R.drawable.jz);
        }
        holder.titleView.setText(item.name);
        holder.summaryView.setText(item.path);
        holder.moreButton.setVisibility(View.GONE);
        holder.checkIcon.setVisibility(View.VISIBLE);
        // The check icon is chosen from selectedItems on each bind, which is why toggle redraws
        // all rows.
        holder.checkIcon.setImageResource(selectedItems.contains(item) ? R.drawable.iy : R.drawable.ix);
        holder.rootLayout.setOnClickListener(new AppRowClickListener(this, item));
    }
}
