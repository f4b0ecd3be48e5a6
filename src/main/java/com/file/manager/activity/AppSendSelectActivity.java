/*
 * Lists the cached media files in a vertical RecyclerView with a selectable adapter. The back icon
 * and the confirm button get listeners, and both listeners receive this activity. The adapter and
 * listeners reach the title and the selected paths through the static accessors.
 */
package com.file.manager.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;
import com.file.manager.listener.AppSendCloseListener;
import com.file.manager.listener.ScanResultCache;
import com.file.manager.listener.SelectableFileAdapter;
import com.file.manager.listener.SendFilesClickListener;
import com.file.manager.listener.ThemedBaseActivity;

import java.util.ArrayList;

public class AppSendSelectActivity extends ThemedBaseActivity {
    private ImageView backIcon;
    private TextView titleText;
    private RecyclerView fileList;
    private SelectableFileAdapter fileAdapter;
    private LinearLayoutManager layoutManager;
    private RelativeLayout confirmButton;

    /**
     * Starts empty for each instance of the screen. It is filled and read only through
     * getSelectedPaths, which returns it as a raw ArrayList.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();

    public static TextView getTitleText(AppSendSelectActivity appSendSelectActivity) {
        return appSendSelectActivity.titleText;
    }

    public static ArrayList getSelectedPaths(AppSendSelectActivity appSendSelectActivity) {
        return appSendSelectActivity.selectedPaths;
    }

    @Override
    protected void initViews() {
        backIcon = (ImageView) findViewById(R.id.f3);
        titleText = (TextView) findViewById(R.id.f6);
        fileList = (RecyclerView) findViewById(R.id.fs);

        layoutManager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        fileAdapter = new SelectableFileAdapter(this, null);
        fileList.setLayoutManager(layoutManager);
        fileList.setAdapter(fileAdapter);

        confirmButton = (RelativeLayout) findViewById(R.id.ft);

        // The list is loaded only here, in initViews. Cache contents that change later are not
        // pushed to the adapter by this class.
        fileAdapter.setItems(ScanResultCache.getInstance().mediaFiles);
    }

    @Override
    protected void onViewsBound() {
        super.onViewsBound();

        // The listeners are attached after super.onViewsBound, and the views they need were found
        // in initViews.
        backIcon.setOnClickListener(new AppSendCloseListener(this));
        confirmButton.setOnClickListener(new SendFilesClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return com.file.manager.classification.explore.R.layout.a4;
    }
}
