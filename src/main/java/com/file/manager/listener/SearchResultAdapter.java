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
    private List<RecordPayload> items;

    private SearchResultAdapter(SearchResultActivity activity) {
        this.activity = activity;
    }

    public SearchResultAdapter(SearchResultActivity activity, SearchResultLoader ignored) {
        this(activity);
    }

    public void setItems(List<RecordPayload> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list before setItems counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SearchResultHolder searchResultHolder = (SearchResultHolder) viewHolder;
        final RecordPayload recordPayload = items.get(i);
        // The value is shown as the name and the name as the path; the click listener reads them
        // the same way.
        searchResultHolder.nameView.setText(recordPayload.getValue());
        searchResultHolder.pathView.setText(recordPayload.getName());
        // getName is used as a file path; a path that does not exist is not a directory, so it
        // gets the file icon.
        final File file = new File(recordPayload.getName());
        if (file.isDirectory()) {
            searchResultHolder.iconView.setImageResource(R.drawable.k0);
        } else {
            searchResultHolder.iconView.setImageResource(R.drawable.jz);
        }
        // A new listener per bind captures this row's file and item, so recycled views act on the
        // current row.
        searchResultHolder.container.setOnClickListener(new SearchResultItemClickListener(this, file, recordPayload));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.ed,
                viewGroup, false);
        return new SearchResultHolder(this, view);
    }
}
