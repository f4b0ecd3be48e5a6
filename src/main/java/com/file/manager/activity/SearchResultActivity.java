/*
 * Runs a file search for the keyword passed in the Intent and shows its results. initViews starts
 * a loading GIF and sets up a list with no items. onPostInit hands a SearchResultLoader for the
 * keyword to TaskRunner. The static accessors give out the result, empty and tip layouts, the
 * adapter, the list, the title and the GIF drawable, and showTip shows the tip layout for two
 * seconds.
 */
package com.file.manager.activity;

import com.file.manager.listener.TaskRunner;

import com.file.manager.listener.AppConstants;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;
import com.file.manager.listener.SearchResultAdapter;
import com.file.manager.listener.SearchResultCloseListener;
import com.file.manager.listener.SearchResultHideRunnable;
import com.file.manager.listener.SearchResultLoader;
import com.file.manager.listener.ThemedBaseActivity;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 文件搜索结果页面
 */

public class SearchResultActivity extends ThemedBaseActivity {
    /**
     * 返回按钮
     */
    private ImageView backButton;
    private TextView titleText;
    /**
     * 结果布局
     */
    private RelativeLayout resultLayout;
    /**
     * 空结果布局
     */
    private RelativeLayout emptyLayout;
    /**
     * 提示信息布局
     */
    private RelativeLayout toastLayout;
    /**
     * 加载视图
     */
    private GifImageView loadingView;
    /**
     * 加载状态Gif
     */
    private GifDrawable loadingDrawable;
    /**
     * 列表展示结果
     */
    private RecyclerView recyclerView;
    /**
     * 布局管理器
     */
    private LinearLayoutManager layoutManager;
    /**
     * 列表适配器
     */
    private SearchResultAdapter adapter;
    /**
     * Bound to the main looper explicitly, so SearchResultHideRunnable runs on the UI thread.
     */
    private Handler handler= new Handler(Looper.getMainLooper());

    /**
     * Gives callers the GIF drawable that initViews started.
     */
    public static GifDrawable getLoadingDrawable(SearchResultActivity activity) {
        return activity.loadingDrawable;
    }

    public static RelativeLayout getToastLayout(SearchResultActivity activity) {
        return activity.toastLayout;
    }

    public static RelativeLayout getResultLayout(SearchResultActivity activity) {
        return activity.resultLayout;
    }

    public static TextView getTitleText(SearchResultActivity activity) {
        return activity.titleText;
    }

    /**
     * 显示提示
     */
    private void showTip(){
        toastLayout.setVisibility(View.VISIBLE);
        // The tip stays visible for 2 seconds. A hide task still pending from an earlier call is
        // removed first.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new SearchResultHideRunnable(this),2000L);
    }

    public static RelativeLayout getEmptyLayout(SearchResultActivity activity) {
        return activity.emptyLayout;
    }

    public static RecyclerView getRecyclerView(SearchResultActivity activity) {
        return activity.recyclerView;
    }

    public static SearchResultAdapter getAdapter(SearchResultActivity activity) {
        return activity.adapter;
    }

    /**
     * Static entry to the private showTip for classes that hold this activity.
     */
    public static void callShowTip(SearchResultActivity activity) {
        activity.showTip();
    }

    @Override
    protected void initViews() {
        backButton=findViewById(R.id.f3);
        titleText=findViewById(R.id.j5);
        resultLayout=findViewById(R.id.j6);
        toastLayout=findViewById(R.id.h0);
        emptyLayout=findViewById(R.id.j7);
        loadingView=findViewById(R.id.j8);
        // The layout's drawable must be a GifDrawable or this cast throws. It is started
        // right away, so loading shows until the search finishes.
        loadingDrawable = (GifDrawable) loadingView.getDrawable();
        loadingDrawable.start();
        recyclerView=findViewById(R.id.fs);
        layoutManager= new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        // Created with null items; no results are loaded during initViews.
        adapter= new SearchResultAdapter(this,null);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onViewsBound() {
        super.onViewsBound();
        backButton.setOnClickListener(new SearchResultCloseListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.as;
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        String keyWord = getIntent().getStringExtra(AppConstants.EXTRA_SEARCH_KEYWORD);
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string, and either one
        // closes the screen without searching.
        if (TextUtils.isEmpty(keyWord)){
            finish();
        }else{
            // The loader gets this activity and the keyword; where it runs is up to TaskRunner.
            TaskRunner.execute(new SearchResultLoader(this,keyWord));
        }
    }

}
