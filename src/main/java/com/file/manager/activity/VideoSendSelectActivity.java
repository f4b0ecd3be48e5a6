/*
 * Lets the user pick items from ScanResultCache.getInstance().documentItems in a three-column
 * grid, with a header before each run of items that share a URL. The grouping is the same as in
 * VideoActivity's builder. selectedNames and countText are reached from outside through static
 * accessors, which return the live list and view. onViewsBound attaches a close listener and a
 * confirm listener to views that initViews assigns, so initViews must run first. Unlike
 * VideoActivity, this screen stays open when the cache is empty and simply shows an empty grid.
 */
package com.file.manager.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;
import com.file.manager.listener.VideoSendCloseListener;
import com.file.manager.listener.VideoSendConfirmListener;
import com.file.manager.listener.VideoSelectAdapter;
import com.file.manager.listener.ThemedBaseActivity;
import com.file.manager.listener.SelectableItem;
import com.file.manager.listener.ImageItem;
import com.file.manager.listener.ScanResultCache;

import java.util.ArrayList;
import java.util.List;

public class VideoSendSelectActivity extends ThemedBaseActivity {

    private ImageView backButton;
    private TextView countText;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private VideoSelectAdapter adapter;
    private RelativeLayout sendLayout;
    private ArrayList<String> selectedNames = new ArrayList<>();

    public static TextView getCountTextFor(VideoSendSelectActivity activity) {
        return activity.countText;
    }

    public static ArrayList<String> getSelectedNamesFor(VideoSendSelectActivity activity) {
        return activity.selectedNames;
    }

    // Inserts a header item before each new group
    private List<SelectableItem> buildSectionedItems(List<ImageItem> items) {
        List<SelectableItem> result = new ArrayList<>();
        if (items != null) {
            String currentUrl = "";
            for (int i = 0; i < items.size(); i++) {
                ImageItem item = items.get(i);
                if (!TextUtils.isEmpty(item.getUrl())) {
                    if (!item.getUrl().equals(currentUrl)) {
                        currentUrl = item.getUrl();
                        result.add(new SelectableItem(true, item.getUrl()));
                    }
                    result.add(new SelectableItem(false, item));
                }
            }
        }
        return result;
    }

    @Override
    protected void initViews() {
        this.backButton = (ImageView) this.findViewById(R.id.f3);
        this.countText = (TextView) this.findViewById(R.id.f6);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.fs);
        this.layoutManager = new GridLayoutManager(this, 3);
        this.adapter = new VideoSelectAdapter(this, null);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        this.sendLayout = (RelativeLayout) this.findViewById(R.id.ft);
        // The adapter is filled straight from the cache without an emptiness check; a null list
        // becomes an empty grid.
        this.adapter.setItems(buildSectionedItems(ScanResultCache.getInstance().documentItems));
    }

    @Override
    protected void onViewsBound() {
        super.onViewsBound();
        this.backButton.setOnClickListener(new VideoSendCloseListener(this));
        this.sendLayout.setOnClickListener(new VideoSendConfirmListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.b0;
    }
}
