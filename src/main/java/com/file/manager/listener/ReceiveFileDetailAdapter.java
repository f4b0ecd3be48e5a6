/*
 * Feeds the received files to a RecyclerView. setItems swaps in a new list and redraws all rows,
 * and each row shows one file's name and formatted size. Until setItems is called the list is
 * null, so the adapter reports zero rows instead of failing.
 */
package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.file.manager.activity.ReceiveFileDetailActivity;
import com.file.manager.classification.explore.R;

import java.util.List;

/**
 * 详细的接收文件页面
 * 接收文件列表适配器
 */
public class ReceiveFileDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final ReceiveFileDetailActivity activity;
    private List<FileTransferInfo> items;

    private ReceiveFileDetailAdapter(ReceiveFileDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The listener argument is not kept; this constructor only delegates to the private one.
     */
    public ReceiveFileDetailAdapter(ReceiveFileDetailActivity activity, ReceiveFileDetailCloseListener ignored) {
        this(activity);
    }

    public void setItems(List<FileTransferInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates ReceiveFileDetailHolder rows.
        ReceiveFileDetailHolder receiveFileDetailHolder = (ReceiveFileDetailHolder) viewHolder;
        String receiveFileName = items.get(i).getFileName();
        receiveFileDetailHolder.nameView.setText(receiveFileName);
        // Formatter.formatFileSize turns the raw byte count into a short localized text with a
        // unit such as KB or MB.
        receiveFileDetailHolder.sizeView.setText(Formatter.formatFileSize(activity, items.get(i).getFileSize()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.eh,
                viewGroup, false);
        return new ReceiveFileDetailHolder(this, view);
    }
}
