/*
 * Lists the cached media items as a three-column grid of header and item rows for choosing images
 * to send. The rows are built once in initViews and are not reloaded later. Chosen paths collect
 * in selectedPaths, handed out through getSelectedPaths. The back and confirm views get listeners
 * built with this activity.
 */
package com.file.manager.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;
import com.file.manager.listener.ImageItem;
import com.file.manager.listener.ImageSelectAdapter;
import com.file.manager.listener.ImageSendConfirmListener;
import com.file.manager.listener.ScanResultCache;
import com.file.manager.listener.SelectableItem;
import com.file.manager.listener.SendSelectCloseListener;
import com.file.manager.listener.ThemedBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageSendSelectActivity extends ThemedBaseActivity {
    private ArrayList<String> selectedPaths = new ArrayList<>();
    private ImageSelectAdapter adapter;
    private RelativeLayout confirmLayout;
    private ImageView backButton;
    private TextView titleText;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.ac;
    }

    @Override
    protected void initViews() {
        this.backButton = (ImageView) findViewById(R.id.f3);
        this.titleText = (TextView) findViewById(R.id.f6);
        this.recyclerView = (RecyclerView) findViewById(R.id.fs);
        this.layoutManager = new GridLayoutManager(this, 3);
        this.adapter = new ImageSelectAdapter(this, null);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        this.confirmLayout = (RelativeLayout) findViewById(R.id.ft);
        // Rows are built from the cache at the end of initViews, after the adapter is attached; a
        // null cache list gives an empty grid.
        this.adapter.setItems(buildRows(ScanResultCache.getInstance().mediaItems));
    }

    @Override
    protected void onViewsBound() {
        super.onViewsBound();
        this.backButton.setOnClickListener(new SendSelectCloseListener(this));
        this.confirmLayout.setOnClickListener(new ImageSendConfirmListener(this));
    }

    // Groups the items: a header row is inserted whenever the group key changes.
    private List<SelectableItem> buildRows(List<ImageItem> list) {
        List<SelectableItem> result = new ArrayList();
        if (list != null) {
            String groupKey = "";
            for (int i = 0; i < list.size(); i++) {
                ImageItem media = (ImageItem) list.get(i);
                // Items with an empty key are skipped, and a header is added only when the key
                // differs from the previous item's. For keys A, A, B this gives header A, item,
                // item, header B, item.
                if (!TextUtils.isEmpty(media.getUrl())) {
                    if (!media.getUrl().equals(groupKey)) {
                        groupKey = media.getUrl();
                        result.add(new SelectableItem( true, media.getUrl()));
                    }
                    result.add(new SelectableItem( false, media));
                }
            }
        }
        return result;
    }

    // Accessors used by the listener and adapter classes.

    public static TextView getTitleText(ImageSendSelectActivity activity) {
        return activity.titleText;
    }

    /**
     * Returns the live ArrayList, so changes by the caller are the activity's own selection.
     */
    public static ArrayList<String> getSelectedPaths(ImageSendSelectActivity activity) {
        return activity.selectedPaths;
    }
}
