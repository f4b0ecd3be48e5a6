/*
 * Shows the scanned audio list and switches between a list mode and a multi-select mode, with a
 * pop-up menu for one item. The list comes from ScanResultCache in onPostInit, and the screen
 * closes if that list is null or empty. Clicks are handled by separate listener classes built with
 * this activity. Those classes reach its private views and state through the static accessors, so
 * selectMode, selectedItems and selectedItem are shared with them. onViewsBound needs the views
 * found by initViews, and onPostInit needs the adapter created there.
 */
package com.file.manager.activity;

import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;
import com.file.manager.listener.ConfirmDialogFragment;
import com.file.manager.listener.DeleteConfirmDialog;
import com.file.manager.listener.FileInfoDialog;
import com.file.manager.listener.FileShareHelper;
import com.file.manager.listener.ImageItem;
import com.file.manager.listener.InputDialogFragment;
import com.file.manager.listener.MusicAddClickListener;
import com.file.manager.listener.MusicBackClickListener;
import com.file.manager.listener.MusicCloseClickListener;
import com.file.manager.listener.MusicCloseSearchClickListener;
import com.file.manager.listener.MusicCopyClickListener;
import com.file.manager.listener.MusicHideBarClickListener;
import com.file.manager.listener.MusicHideClickListener;
import com.file.manager.listener.MusicInfoClickListener;
import com.file.manager.listener.MusicListAdapter;
import com.file.manager.listener.MusicMoreClickListener;
import com.file.manager.listener.MusicMoveClickListener;
import com.file.manager.listener.MusicMoveDialogListener;
import com.file.manager.listener.MusicRenameClickListener;
import com.file.manager.listener.MusicSearchCallback;
import com.file.manager.listener.MusicSearchClickListener;
import com.file.manager.listener.MusicSearchIconClickListener;
import com.file.manager.listener.MusicSelectAllClickListener;
import com.file.manager.listener.MusicSendClickListener;
import com.file.manager.listener.MusicSetClickListener;
import com.file.manager.listener.MusicShareDialogListener;
import com.file.manager.listener.MusicSortClickListener;
import com.file.manager.listener.MusicToastHideTask;
import com.file.manager.listener.PlayMusicClickListener;
import com.file.manager.listener.ScanResultCache;
import com.file.manager.listener.ScreenUtils;
import com.file.manager.listener.ThemedBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐页面
 */

public class MusicActivity extends ThemedBaseActivity {
    /**
     * 底部菜单
     */
    private LinearLayout bottomMenu;
    /**
     * Made visible by showBottomMenu and set to GONE by hideBottomBar, which also clears
     * selectedItem.
     */
    private RelativeLayout bottomBar;
    private RelativeLayout confirmLayout;
    private RelativeLayout deleteLayout;
    private RelativeLayout shareAllLayout;
    /**
     * 分享
     */
    private RelativeLayout shareLayout;
    /**
     * 复制
     */
    private RelativeLayout copyLayout;
    /**
     * 全选
     */
    private RelativeLayout selectAllLayout;
    /**
     * 移动
     */
    private RelativeLayout moveLayout;
    /**
     * 发送
     */
    private RelativeLayout sendLayout;
    /**
     * 重命名
     */
    private RelativeLayout renameLayout;
    /**
     * 播放
     */
    private RelativeLayout playLayout;
    /**
     * 选择模式布局
     */
    private RelativeLayout selectLayout;
    /**
     * 列表模式界面
     */
    private RelativeLayout listLayout;
    private TextView titleText;
    /**
     * Shows the number of selected items followed by the R.string.io text, as set in
     * selectCurrentItem.
     */
    private TextView countText;
    private TextView sendText;
    private TextView bottomText;
    /**
     * 返回按钮
     */
    private ImageView backButton;
    /**
     * 搜索按钮
     */
    private ImageView searchButton;
    /**
     * 展开更多选项按钮
     */
    private ImageView moreButton;
    /**
     * 取消更多选项按钮
     */
    private ImageView closeButton;
    /**
     * 取消搜索按钮
     */
    private ImageView closeSearchButton;
    /**
     * 搜索图标
     */
    private ImageView searchIcon;
    /**
     * 排序菜单布局
     */
    private RelativeLayout sortLayout;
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
    private MusicListAdapter adapter;
    /**
     * select mode or not
     * 是否为多选模式
     */
    private boolean selectMode;
    /**
     * Made visible by showToast, which posts a MusicToastHideTask two seconds later.
     */
    private RelativeLayout toastLayout;
    /**
     * 保存选择的项目
     */
    private ArrayList<ImageItem> selectedItems = new ArrayList<>();
    private TextView toastText;
    /**
     * Item the pop-up menu acts on. It is set through setSelectedItem and cleared by
     * hideBottomBar, and selectCurrentItem turns it into a one-item selection.
     */
    private ImageItem selectedItem;
    /**
     * Created with no looper argument while the activity is constructed, so it posts to the UI
     * thread. showToast is the only method here that uses it.
     */
    private Handler handler = new Handler();

    /**
     * Static accessors like this one let listener classes in another package call private methods
     * and read or replace private fields. The objects they return are the live fields themselves.
     */
    public static void callShowSearchDialog(MusicActivity activity) {
        activity.showSearchDialog();
    }

    public static RelativeLayout getSortLayout(MusicActivity activity) {
        return activity.sortLayout;
    }

    public static void callSetSelectMode(MusicActivity activity, int mode) {
        activity.setSelectMode(mode);
    }

    public static void callShowInfoDialog(MusicActivity activity, ImageItem item) {
        activity.showInfoDialog(item);
    }

    public static RelativeLayout getBottomBar(MusicActivity activity) {
        return activity.bottomBar;
    }

    public static void callHideBottomBar(MusicActivity activity) {
        activity.hideBottomBar();
    }

    public static boolean isSelectMode(MusicActivity activity) {
        return activity.selectMode;
    }

    public static TextView getCountText(MusicActivity activity) {
        return activity.countText;
    }

    /**
     * Returns the item it was given, so a caller can store and use it in one expression.
     */
    public static ImageItem setSelectedItem(MusicActivity activity, ImageItem item) {
        activity.selectedItem = item;
        return item;
    }

    public static TextView getTitleText(MusicActivity activity) {
        return activity.titleText;
    }

    public static LinearLayoutManager getLayoutManager(MusicActivity activity) {
        return activity.layoutManager;
    }

    /**
     * Returns the live selection list as a raw ArrayList, so anything a caller adds or removes
     * changes this activity's selection.
     */
    public static ArrayList getSelectedItems(MusicActivity activity) {
        return activity.selectedItems;
    }

    public static void callShowBottomMenu(MusicActivity activity, int yPosition) {
        activity.showBottomMenu(yPosition);
    }

    public static void callShowShareDialog(MusicActivity activity, ImageItem item) {
        activity.showShareDialog(item);
    }

    public static void callShowToast(MusicActivity activity, String message) {
        activity.showToast(message);
    }

    /**
     * The raw list is passed to a typed parameter unchecked, so its elements must be ImageItem or
     * the later get calls throw ClassCastException.
     */
    public static void callShowMoveDialog(MusicActivity activity, ArrayList selectedItems) {
        activity.showMoveDialog(selectedItems);
    }

    /**
     * Same unchecked conversion as above: every element must be an ImageItem.
     */
    public static void callShareFiles(MusicActivity activity, List selectedPaths) {
        activity.shareFiles(selectedPaths);
    }

    public static void callSelectCurrentItem(MusicActivity activity) {
        activity.selectCurrentItem();
    }

    public static ImageItem getSelectedItem(MusicActivity activity) {
        return activity.selectedItem;
    }

    public static MusicListAdapter getAdapter(MusicActivity activity) {
        return activity.adapter;
    }

    public static RelativeLayout getToastLayout(MusicActivity activity) {
        return activity.toastLayout;
    }

    public static TextView getSendText(MusicActivity activity) {
        return activity.sendText;
    }

    public static TextView getBottomText(MusicActivity activity) {
        return activity.bottomText;
    }

    /**
     * 展示底部菜单
     */
    private void showBottomMenu(int yPosition) {
        // The menu is treated as 262 dp tall. Its anchor is just below the touched row: yPosition
        // plus 50 dp plus the status bar height.
        int height= ScreenUtils.dpToPx(262);
        int start=yPosition+ScreenUtils.dpToPx(50)+ScreenUtils.getStatusBarHeight();
        int screenHeight=ScreenUtils.getScreenHeight();
        // The menu opens below the anchor only when strictly more than its height is left beneath
        // it; otherwise it is moved up by its full height. For example, with pixel values height
        // 786, start 1500 and screen 2000: 500 is not more than 786, so Y becomes 714.
        if (screenHeight-start>height){
            bottomMenu.setY(start);
        }else{
            bottomMenu.setY(start-height);
        }
        bottomBar.setVisibility(View.VISIBLE);
    }

    /**
     * 显示文件属性
     */
    private void showInfoDialog(ImageItem item) {
        // A null item shows nothing.
        if (item!=null){
            FileInfoDialog dialog = new FileInfoDialog();
            dialog.bindItem(item);
            dialog.show(getFragmentManager(),"");
        }
    }

    /**
     * 显示分享文件对话框
     */
    private void showShareDialog(ImageItem item) {
        InputDialogFragment dialog = new InputDialogFragment();
        // The item must be non-null, because both getters are called without a check.
        dialog.setValues(item.getTitle(),item.getAuthor());
        dialog.setCallback(new MusicShareDialogListener(this));
        dialog.show(getFragmentManager(),"");
    }

    /**
     * 显示提示信息，2秒后隐藏
     */
    private void showToast(String message){
        toastLayout.setVisibility(View.VISIBLE);
        toastText.setText(message);
        // A hide task left from an earlier call is removed, so each message stays 2 seconds.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new MusicToastHideTask(this),2000L);
    }

    /**
     * 显示移动对话框
     * @param selectedItems 被选择的文件
     */
    private void showMoveDialog(ArrayList<ImageItem> selectedItems) {
        // A null or empty selection shows no dialog. Otherwise the dialog gets the item count and
        // the first item's author; for example, three items give count 3 and the author of item 0.
        if (selectedItems==null||selectedItems.size()==0){
            return;
        }
        DeleteConfirmDialog dialog= new DeleteConfirmDialog();
        dialog.configure(new MusicMoveDialogListener(this,selectedItems),selectedItems.size(),selectedItems.get(0).getAuthor());
        dialog.show(getFragmentManager(),"");
    }

    /**
     * 将选中的项目转换为Uri列表并分享
     * @param selectedPaths 选中的项目
     */
    private void shareFiles(List<ImageItem> selectedPaths) {
        // The list itself must be non-null. Each item's title string is parsed as a Uri, in list
        // order, and an empty list shares nothing.
        if (selectedPaths.size()>0){
            ArrayList<Uri> paths= new ArrayList<>();
            for (int i = 0; i < selectedPaths.size(); i++) {
                paths.add(Uri.parse(selectedPaths.get(i).getTitle()));
            }
            FileShareHelper.share(paths);
        }
    }

    /**
     * Shows the search dialog, whose query MusicSearchCallback opens in the search results.
     */
    private void showSearchDialog() {
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        dialog.setCallback(new MusicSearchCallback(this));
        dialog.show(getFragmentManager(),"");
    }

    /**
     * 隐藏底部菜单并清除当前项目
     */
    private void hideBottomBar() {
        // Clearing selectedItem makes a later selectCurrentItem a no-op until a new item is set.
        bottomBar.setVisibility(View.GONE);
        selectedItem=null;
    }

    /**
     * 选择当前项目
     */
    private void selectCurrentItem() {
        // Does nothing when no item is current, for example after hideBottomBar. Otherwise any
        // earlier selection is dropped and the current item becomes the only one, so the count
        // text reads 1 followed by R.string.io.
        if (selectedItem!=null){
            selectMode=true;
            selectedItems.clear();
            selectedItems.add(selectedItem);
            setSelectMode(1);
            countText.setText(selectedItems.size()+getString(R.string.io));
            // Rebinds every row after the mode and the selection have changed.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 切换模式
     * @param mode 是否进入选择模式
     */
    private void setSelectMode(int mode) {
        // Only 0 means list mode; any other value, such as 1 from selectCurrentItem, means select
        // mode. Afterwards exactly one of the two layouts is visible.
        if (mode==0){
            listLayout.setVisibility(View.VISIBLE);
            selectLayout.setVisibility(View.GONE);
            selectMode=false;
        }else {
            listLayout.setVisibility(View.GONE);
            selectLayout.setVisibility(View.VISIBLE);
            selectMode=true;
        }
    }

    @Override
    protected void initViews() {
        // Every field looked up here is later used unguarded by onViewsBound and the select-mode
        // code. The adapter starts with null items, and the real list is set in onPostInit.
        backButton=findViewById(R.id.f3);
        searchButton=findViewById(R.id.h4);
        recyclerView=findViewById(R.id.fs);
        layoutManager= new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        adapter=new MusicListAdapter(this,null);
        recyclerView.setAdapter(adapter);
        bottomBar=findViewById(R.id.gi);
        bottomMenu=findViewById(R.id.gj);
        deleteLayout=findViewById(R.id.gk);
        shareAllLayout=findViewById(R.id.gl);
        shareLayout=findViewById(R.id.gm);
        copyLayout=findViewById(R.id.gn);
        selectAllLayout=findViewById(R.id.go);
        moveLayout=findViewById(R.id.gp);
        listLayout=findViewById(R.id.f2);
        selectLayout=findViewById(R.id.f4);
        closeSearchButton=findViewById(R.id.f5);
        countText=findViewById(R.id.f6);
        searchIcon=findViewById(R.id.f7);
        moreButton=findViewById(R.id.h5);
        closeButton=findViewById(R.id.h6);
        sortLayout=findViewById(R.id.h7);
        confirmLayout=findViewById(R.id.gv);
        sendLayout=findViewById(R.id.gr);
        renameLayout=findViewById(R.id.gs);
        playLayout=findViewById(R.id.gx);
        titleText=findViewById(R.id.gt);
        sendText=findViewById(R.id.gw);
        bottomText=findViewById(R.id.gy);
        toastLayout=findViewById(R.id.h0);
        toastText=findViewById(R.id.h1);
        // Must come after the lookups above because it needs listLayout and selectLayout; the
        // screen opens in list mode.
        setSelectMode(0);
    }

    @Override
    protected void onViewsBound() {
        // Each listener gets this activity, and every field used here must already be set by
        // initViews.
        super.onViewsBound();
        confirmLayout.setOnClickListener(new PlayMusicClickListener(this));
        sendLayout.setOnClickListener(new MusicSendClickListener(this));
        renameLayout.setOnClickListener(new MusicRenameClickListener(this));
        playLayout.setOnClickListener(new MusicInfoClickListener(this));
        closeButton.setOnClickListener(new MusicCloseClickListener(this));
        moreButton.setOnClickListener(new MusicMoreClickListener(this));
        sortLayout.setOnClickListener(new MusicSortClickListener(this));
        searchIcon.setOnClickListener(new MusicSearchIconClickListener(this));
        closeSearchButton.setOnClickListener(new MusicCloseSearchClickListener(this));
        bottomBar.setOnClickListener(new MusicHideBarClickListener(this));
        deleteLayout.setOnClickListener(new MusicHideClickListener(this));
        shareAllLayout.setOnClickListener(new MusicSetClickListener(this));
        shareLayout.setOnClickListener(new MusicAddClickListener(this));
        copyLayout.setOnClickListener(new MusicCopyClickListener(this));
        selectAllLayout.setOnClickListener(new MusicSelectAllClickListener(this));
        moveLayout.setOnClickListener(new MusicMoveClickListener(this));
        backButton.setOnClickListener(new MusicBackClickListener(this));
        searchButton.setOnClickListener(new MusicSearchClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.an;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in select mode returns to list mode and consumes the key instead of closing the
        // screen; selectedItems is left as it is. Any other key, or back in list mode, goes to the
        // default handling.
        if (keyCode==KeyEvent.KEYCODE_BACK&&selectMode){
            setSelectMode(0);
            adapter.notifyDataSetChanged();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        // A null or empty scan result finishes the screen at once. Otherwise the cached list
        // object itself is handed to the adapter.
        List<ImageItem> articles = ScanResultCache.getInstance().audioItems;
        if (articles==null||articles.size()==0){
            finish();
        }else{
            adapter.setItems(articles);
        }
    }
}
