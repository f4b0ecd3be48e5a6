/*
 * Shows the files chosen to be sent to a device that the Intent names. In onPostInit the device
 * name and the path list come from Intent extras and go to the title and to
 * SendFileDetailAdapter.setPaths. The adapter is created with no items in initViews.
 * getFileSizeText, which other classes reach through callGetFileSizeText, turns a File into a
 * readable size string or an empty string.
 */
package com.file.manager.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;
import com.file.manager.listener.AppConstants;
import com.file.manager.listener.AppContextHolder;
import com.file.manager.listener.SendFileDetailAdapter;
import com.file.manager.listener.SendFileDetailCloseListener;
import com.file.manager.listener.SendFileDetailSendListener;
import com.file.manager.listener.ThemedBaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

/**
 * 发送文件详情页
 */

public class SendFileDetailActivity extends ThemedBaseActivity{
    /**
     * 发送按钮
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
    private SendFileDetailAdapter adapter;

    public static String callGetFileSizeText(SendFileDetailActivity activity, File selectedFile) {
        return activity.getFileSizeText(selectedFile);
    }

    /**
     * Returns an empty string both for a missing file and for any Throwable. That includes a null
     * argument or a file that cannot be opened, so callers cannot tell these cases apart.
     */
    private String getFileSizeText(File selectedFile) {
        try {
            if(selectedFile.exists()) {
                // The stream is closed by try-with-resources on every path. The size is taken from
                // the stream's channel, which is not capped at 2 GB, and formatted for display.
                try (FileInputStream fis2 = new FileInputStream(selectedFile)) {
                    long size = fis2.getChannel().size();
                    // formatFileSize turns the byte count into text with a unit, using the
                    // application context from AppContextHolder.
                    return Formatter.formatFileSize(AppContextHolder.getContext(), size);
                }
            }
        }catch (Throwable th){
        }
        return "";
    }

    @Override
    protected void initViews() {
        backButton=findViewById(R.id.f3);
        titleText=findViewById(R.id.jl);
        recyclerView=findViewById(R.id.fs);
        layoutManager= new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        adapter= new SendFileDetailAdapter(this,null);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        confirmLayout=findViewById(R.id.jm);
    }

    @Override
    protected void onViewsBound() {
        super.onViewsBound();
        backButton.setOnClickListener(new SendFileDetailCloseListener(this));
        confirmLayout.setOnClickListener(new SendFileDetailSendListener(this));
    }

    @Override
    protected int getLayoutId() {
        // Same layout as ReceiveFileDetailActivity, so the ids looked up in initViews match that
        // screen.
        return R.layout.au;
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        String deviceName=getIntent().getStringExtra(AppConstants.EXTRA_TARGET_NAME);
        titleText.setText(deviceName);
        ArrayList selectedPaths= (ArrayList) getIntent().getSerializableExtra(AppConstants.EXTRA_FILE_LIST);
        // Uses the same EXTRA_FILE_LIST extra and raw ArrayList cast as the receive detail screen,
        // but passes the list to setPaths instead of setItems.
        adapter.setPaths(selectedPaths);
    }
}
