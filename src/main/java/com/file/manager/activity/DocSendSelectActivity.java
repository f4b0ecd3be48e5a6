/*
 * Lists the cached archiveItems in a vertical RecyclerView with a selection adapter. The back icon
 * and the confirm button get listeners, and both listeners receive this activity. The adapter and
 * listeners reach the title and the selected paths through the static accessors. It has the same
 * structure as the app send screen, but it uses the archive list and DocSendSelectAdapter.
 */
package com.file.manager.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;
import com.file.manager.listener.DocSendBackListener;
import com.file.manager.listener.DocSendConfirmListener;
import com.file.manager.listener.DocSendSelectAdapter;
import com.file.manager.listener.ScanResultCache;
import com.file.manager.listener.ThemedBaseActivity;

import java.util.ArrayList;

public class DocSendSelectActivity extends ThemedBaseActivity {
    private ImageView backIcon;
    private TextView titleText;
    private RecyclerView fileList;
    private DocSendSelectAdapter fileAdapter;
    private LinearLayoutManager layoutManager;
    private RelativeLayout confirmButton;

    /**
     * Starts empty for each instance of the screen. It is filled and read only through
     * getSelectedPaths, which returns it as a raw ArrayList.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();

    public static TextView getTitleText(DocSendSelectActivity docSendSelectActivity) {
        return docSendSelectActivity.titleText;
    }

    public static ArrayList getSelectedPaths(DocSendSelectActivity docSendSelectActivity) {
        return docSendSelectActivity.selectedPaths;
    }

    @Override
    protected void initViews() {
        backIcon = (ImageView) findViewById(R.id.f3);
        titleText = (TextView) findViewById(R.id.f6);
        fileList = (RecyclerView) findViewById(R.id.fs);

        layoutManager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        fileAdapter = new DocSendSelectAdapter(this, null);
        fileList.setLayoutManager(layoutManager);
        fileList.setAdapter(fileAdapter);

        confirmButton = (RelativeLayout) findViewById(R.id.ft);

        // The archive list is loaded only here, in initViews. This class does not reload it later.
        fileAdapter.setItems(ScanResultCache.getInstance().archiveItems);
    }

    @Override
    protected void onViewsBound() {
        super.onViewsBound();

        // The listeners are attached after super.onViewsBound, and each one gets this activity.
        backIcon.setOnClickListener(new DocSendBackListener(this));
        confirmButton.setOnClickListener(new DocSendConfirmListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a8;
    }
}
