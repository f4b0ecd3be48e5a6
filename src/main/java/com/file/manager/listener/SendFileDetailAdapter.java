/*
 * Adapter for the list of files chosen to send, built from path strings. setPaths replaces the
 * list and redraws. Each row shows the last segment of the path as the name and a size text from
 * SendFileDetailActivity. With no paths set, the adapter reports zero rows.
 */
package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.file.manager.activity.SendFileDetailActivity;
import com.file.manager.classification.explore.R;

import java.io.File;
import java.util.List;

/**
 * 要发送的文件页面
 */
public class SendFileDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final SendFileDetailActivity activity;
    private List<String> paths;

    private SendFileDetailAdapter(SendFileDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The listener argument is not kept; this constructor only delegates to the private one.
     */
    public SendFileDetailAdapter(SendFileDetailActivity activity, SendFileDetailCloseListener ignored) {
        this(activity);
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return paths == null ? 0 : paths.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SendFileDetailHolder sendFileDetailHolder = (SendFileDetailHolder) viewHolder;
        final String path = paths.get(i);
        // Creating a File only wraps the path. For example, "/sdcard/a/b.txt" gives the name
        // "b.txt" without touching the disk.
        File file = new File(path);
        sendFileDetailHolder.nameView.setText(file.getName());
        // The size text comes from the activity's helper, not from Formatter as in the receive
        // list.
        sendFileDetailHolder.sizeView.setText(SendFileDetailActivity.callGetFileSizeText(activity, file));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // This is the same row layout the received-files adapter uses, which is why both holders
        // read the same ids.
        View view = LayoutInflater.from(activity).inflate(R.layout.eh,
                viewGroup, false);
        return new SendFileDetailHolder(this, view);
    }
}
