package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.file.manager.activity.DocSendSelectActivity;
import com.file.manager.classification.explore.R;

import java.util.List;

/**
 * Lists documents in the send picker. Every row is selectable, and the selection is kept as
 * paths, not as items.
 */
public class DocSendSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final DocSendSelectActivity activity;

    private List<FileEntry> items;


    /**
     * Keeps the given list itself, then redraws all rows.
     */
    public void setItems(List<FileEntry> files) {
        items = files;
        notifyDataSetChanged();
    }


    private DocSendSelectAdapter(DocSendSelectActivity act) {
        activity = act;
    }

    // The second parameter only distinguishes this constructor; it is not used.
    public DocSendSelectAdapter(DocSendSelectActivity act, DocSendBackListener listener) {
        this(act);
    }

    /**
     * A null list counts as empty, so rows are never bound before setItems.
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DocSendViewHolder _holder = (DocSendViewHolder) holder;
        FileEntry file = items.get(position);

        _holder.titleView.setText(file.getName());
        _holder.summaryView.setText(file.getFolder());

        // The title count is rewritten on every bind. Any full refresh therefore updates it after
        // the selection changes.
        DocSendSelectActivity.getTitleText(activity).setText(DocSendSelectActivity.getSelectedPaths(activity).size() + "");

        // The row icon is always hidden and the check icon always shown.
        _holder.iconView.setVisibility(View.GONE);
        _holder.checkIcon.setVisibility(View.VISIBLE);
        // The check state is matched by getPath. A reloaded list whose paths are equal keeps its
        // marks.
        if (DocSendSelectActivity.getSelectedPaths(activity).contains(file.getPath())) {
            _holder.checkIcon.setImageResource(R.drawable.iy);
        } else {
            _holder.checkIcon.setImageResource(R.drawable.ix);
        }

        _holder.rootLayout.setOnClickListener(new DocSendItemClickListener(this, file, _holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewVype) {
        View itemView =
                LayoutInflater.from(activity).inflate(R.layout.bc, parent, false);
        return new DocSendViewHolder(this, itemView);
    }

}
