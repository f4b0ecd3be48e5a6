/*
 * Adapter for search hits. setItems replaces the list and redraws, and each row shows the name,
 * the path and an icon chosen by whether the path is a directory. Each bound row gets a fresh
 * SearchResultItemClickListener that does the opening. With no list set, the adapter reports zero
 * rows.
 */
package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.file.manager.activity.SearchResultActivity;
import com.file.manager.classification.explore.R;

import java.io.File;
import java.util.List;

/**
 * 搜索结果界面
 */
public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final SearchResultActivity activity;
    private List<ListedFile> items;

    private SearchResultAdapter(SearchResultActivity activity) {
        this.activity = activity;
    }

    /**
     * The loader argument is not kept; this constructor only delegates to the private one.
     */
    public SearchResultAdapter(SearchResultActivity activity, SearchResultLoader ignored) {
        this(activity);
    }

    public void setItems(List<ListedFile> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SearchResultHolder searchResultHolder = (SearchResultHolder) viewHolder;
        final ListedFile listedFile = items.get(i);
        searchResultHolder.nameView.setText(listedFile.getName());
        searchResultHolder.pathView.setText(listedFile.getPath());
        // The File is built from the hit's path, so the icon reflects the disk as it is at bind
        // time, not at search time.
        final File file = new File(listedFile.getPath());
        // A path that does not exist is not a directory, so it gets the file icon.
        if (file.isDirectory()) {
            searchResultHolder.iconView.setImageResource(R.drawable.k0);
        } else {
            searchResultHolder.iconView.setImageResource(R.drawable.jz);
        }
        // A new listener is set on every bind because holders are recycled; this keeps a click
        // tied to the row's current item.
        searchResultHolder.container.setOnClickListener(new SearchResultItemClickListener(this, file, listedFile));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.ed,
                viewGroup, false);
        return new SearchResultHolder(this, view);
    }
}
