/*
 * Lists the scanned audio items so the user can pick files to send. The list is taken from
 * ScanResultCache during initViews. The chosen paths are kept in selectedPaths, which the static
 * accessors expose to helper classes built with this activity, together with the title view.
 */
package com.file.manager.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;
import com.file.manager.listener.MusicSendConfirmListener;
import com.file.manager.listener.ScanResultCache;
import com.file.manager.listener.SendSelectAdapter;
import com.file.manager.listener.SendSelectBackListener;
import com.file.manager.listener.ThemedBaseActivity;

import java.util.ArrayList;

/**
 * 选择要发送的音乐页面
 */

public class MusicSendSelectActivity extends ThemedBaseActivity{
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
     * 音乐列表
     */
    private RecyclerView recyclerView;
    /**
     * 布局管理器
     */
    private LinearLayoutManager layoutManager;
    /**
     * 列表适配器
     */
    private SendSelectAdapter adapter;
    /**
     * 保存选择的文件路径
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();

    public static TextView getTitleText(MusicSendSelectActivity activity) {
        return activity.titleText;
    }

    /**
     * Returns the live list, so additions by a caller are seen by every other holder of this
     * activity.
     */
    public static ArrayList<String> getSelectedPaths(MusicSendSelectActivity activity) {
        return activity.selectedPaths;
    }

    @Override
    protected void initViews() {
        backButton=findViewById(R.id.f3);
        titleText=findViewById(R.id.f6);
        recyclerView=findViewById(R.id.fs);
        layoutManager= new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        adapter = new SendSelectAdapter(this,null);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        confirmLayout=findViewById(R.id.ft);
        // Items come straight from the cache here, with no empty check and no finish as in
        // MusicActivity. The call runs after the adapter is attached to the list.
        adapter.setItems(ScanResultCache.getInstance().audioItems);
    }

    @Override
    protected void onViewsBound() {
        super.onViewsBound();
        // Needs backButton and confirmLayout, which initViews has already found.
        backButton.setOnClickListener(new SendSelectBackListener(this));
        confirmLayout.setOnClickListener(new MusicSendConfirmListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.b0;
    }
}
