/*
 * Shows the files of a transfer with a named device. The device name and the file list arrive as
 * Intent extras and are read in onPostInit, after initViews has created the adapter with no items.
 * The back and confirm controls get the close and send listeners. It uses layout R.layout.au and
 * the same view ids as SendFileDetailActivity.
 */
package com.file.manager.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;
import com.file.manager.listener.AppConstants;
import com.file.manager.listener.ReceiveFileDetailAdapter;
import com.file.manager.listener.ReceiveFileDetailCloseListener;
import com.file.manager.listener.ReceiveFileDetailSendListener;
import com.file.manager.listener.ThemedBaseActivity;

import java.util.ArrayList;

/**
 * 接收文件详情页
 */

public class ReceiveFileDetailActivity extends ThemedBaseActivity{
    /**
     * 确认按钮
     */
    private RelativeLayout confirmLayout;
    /**
     * 返回按钮
     */
    private ImageView backButton;
    private TextView titleText;
    /**
     * 文件列表
     */
    private RecyclerView recyclerView;
    /**
     * 布局管理器
     */
    private LinearLayoutManager layoutManager;
    /**
     * 文件列表适配器
     */
    private ReceiveFileDetailAdapter adapter;

    @Override
    protected void initViews() {
        backButton=findViewById(R.id.f3);
        titleText=findViewById(R.id.jl);
        recyclerView=findViewById(R.id.fs);
        layoutManager= new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        adapter= new ReceiveFileDetailAdapter(this,null);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        confirmLayout=findViewById(R.id.jm);
    }

    @Override
    protected void onViewsBound() {
        super.onViewsBound();
        backButton.setOnClickListener(new ReceiveFileDetailCloseListener(this));
        confirmLayout.setOnClickListener(new ReceiveFileDetailSendListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.au;
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        // The name comes from the EXTRA_TARGET_NAME extra; if it is absent, the title is given
        // null.
        String deviceName=getIntent().getStringExtra(AppConstants.EXTRA_TARGET_NAME);
        titleText.setText(deviceName);
        // The list is read as a raw ArrayList through an unchecked cast. Its element type is
        // whatever the sender put in EXTRA_FILE_LIST, and the adapter takes it through setItems.
        ArrayList selectedPaths= (ArrayList) getIntent().getSerializableExtra(AppConstants.EXTRA_FILE_LIST);
        adapter.setItems(selectedPaths);
    }

}
