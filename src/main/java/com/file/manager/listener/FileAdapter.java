/*
 * Binds the browser page's file list to rows, reading each file's type, date and size from disk
 * when the row is bound. A row's look depends on the page's multiSelect flag and selectedItems, so
 * the page must call notifyDataSetChanged after changing either one.
 */
package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.file.manager.classification.explore.R;

import java.io.File;
import java.util.List;

/**
 * The rows of the file browser: icon, name, and the date (with the size for a file). In
 * multi-select each row shows whether it is selected; otherwise its more button opens the item
 * menu.
 */
public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final FileBrowserPage page;
    private List<ListedFile> items;

    public FileAdapter(FileBrowserPage page) {
        this.page = page;
    }

    public void setItems(List<ListedFile> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Until setItems is first called the list is null and no rows show.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(AppContextHolder.getContext()).inflate(R.layout.bc, parent, false);
        return new DocViewHolder(null, itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DocViewHolder holder = (DocViewHolder) viewHolder;
        ListedFile item = items.get(position);
        File file = new File(item.getPath());
        holder.iconView.setImageResource(file.isDirectory() ? R.drawable.k0 : R.drawable.jz);
        holder.titleView.setText(item.getName());
        String date = page.formatDate(file.lastModified());
        // A folder shows only its date. A file shows its date, two spaces, then its size formatted
        // by ScreenUtils.
        holder.summaryView.setText(file.isDirectory() ? date : date + "  " + ScreenUtils.formatSize(file.length()));
        if (page.multiSelect) {
            holder.moreButton.setVisibility(View.GONE);
            holder.checkIcon.setVisibility(View.VISIBLE);
            // The tick comes from contains on the page's selection, so an equal item in the
            // selection marks the row.
            holder.checkIcon.setImageResource(page.selectedItems.contains(item) ? R.drawable.iy : R.drawable.ix);
        } else {
            holder.moreButton.setVisibility(View.VISIBLE);
            holder.checkIcon.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind, because a recycled holder would otherwise keep
        // the previous row's item.
        holder.moreButton.setOnClickListener(new FileMoreClickListener(this, item, holder));
        holder.rootLayout.setOnClickListener(new FileItemClickListener(this, item));
    }
}
