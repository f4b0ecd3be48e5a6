/*
 * Row holder for the send-file list. It finds the name and size text views once per inflated row,
 * so binding only sets their text.
 */
package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.file.manager.classification.explore.R;

/**
 * 要发送的文件页面
 */
class SendFileDetailHolder extends RecyclerView.ViewHolder {
    /**
     * This adapter reference is stored but is not read by the holder's own code.
     */
    final SendFileDetailAdapter adapter;
    TextView nameView;
    TextView sizeView;

    public SendFileDetailHolder(SendFileDetailAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        nameView = (TextView) itemView.findViewById(R.id.ty);
        sizeView = (TextView) itemView.findViewById(R.id.tn);
    }
}
