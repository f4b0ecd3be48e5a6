/*
 * Row holder for the received-files list. It looks up the name and size text views once per
 * inflated row, so binding only has to set their text.
 */
package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.file.manager.classification.explore.R;

/**
 * 详细的接收文件页面
 */
class ReceiveFileDetailHolder extends RecyclerView.ViewHolder {
    final ReceiveFileDetailAdapter adapter;
    TextView nameView;
    TextView sizeView;

    public ReceiveFileDetailHolder(ReceiveFileDetailAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // SendFileDetailHolder reads the same ids, because both adapters inflate the same row
        // layout.
        nameView = (TextView) itemView.findViewById(R.id.ty);
        sizeView = (TextView) itemView.findViewById(R.id.tn);
    }
}
