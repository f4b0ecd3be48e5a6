/*
 * Shows FileEntry rows for DocActivity in a RecyclerView, each with a name, a folder, and either a
 * more button or a check icon depending on the activity's select mode. Selection state lives in
 * DocActivity (isInSelectMode, getSelectedDocs). The adapter only reads that state at bind time
 * and gives each row three listeners that change it and then call notifyDataSetChanged to rebind.
 * setItems must be called before any rows appear, since the list starts out null.
 */
package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.file.manager.activity.DocActivity;
import com.file.manager.classification.explore.R;

import java.util.List;

public class DocFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-visible so the row listeners can reach the activity's state through
     * adapter.activity.
     */
    final DocActivity activity;

    private List<FileEntry> items;


    /**
     * Keeps the given list itself rather than a copy, and redraws every row.
     */
    public void setItems(List<FileEntry> files) {
        items = files;
        notifyDataSetChanged();
    }


    private DocFileAdapter(DocActivity act) {
        activity = act;
    }

    // The second parameter only distinguishes this constructor; it is not used.
    public DocFileAdapter(DocActivity act, DocDeleteSelectedListener listener) {
        this(act);
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setItems, counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds DocViewHolder.
        DocViewHolder _holder = (DocViewHolder) holder;
        FileEntry file = items.get(position);


        _holder.iconView.setImageResource(R.drawable.jz);

        _holder.titleView.setText(file.getName());
        _holder.summaryView.setText(file.getFolder());

        // In select mode the check icon replaces the more button; membership is tested with
        // contains, so it relies on FileEntry equality.
        if (DocActivity.isInSelectMode(activity)) {
            _holder.moreButton.setVisibility(View.GONE);
            _holder.checkIcon.setVisibility(View.VISIBLE);


            if (DocActivity.getSelectedDocs(activity).contains(file)) {
                _holder.checkIcon.setImageResource(R.drawable.iy);
            } else {
                _holder.checkIcon.setImageResource(R.drawable.ix);
            }

        } else {
            _holder.moreButton.setVisibility(View.VISIBLE);
            _holder.checkIcon.setVisibility(View.GONE);
        }

        // Listeners are rebuilt on each bind so they capture the FileEntry now at this position,
        // not the one the recycled row showed before.
        _holder.moreButton.setOnClickListener(new DocItemClickListener(this, file, _holder));
        _holder.rootLayout.setOnClickListener(new DocItemSelectListener(this, file));
        _holder.rootLayout.setOnLongClickListener(new DocItemLongClickListener(this, file));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewVype) {
        // Inflating with the parent and false gives the row the parent's layout params while
        // leaving the attaching to the RecyclerView.
        View itemView =
                LayoutInflater.from(AppContextHolder.getContext()).inflate(R.layout.bc, parent, false);
        return new DocViewHolder(this, itemView);
    }

}
