/*
 * Builds the explore screen. createView inflates the layout, looks up the views and gives each
 * tile its own click handler; it must run before any other method, because they all use those
 * views. refreshStats fills the storage sizes and score from SettingsSync, and the category counts
 * from the ScanResultCache singleton. refreshCircle pushes the score into the Circle view. Most
 * tile handlers check the cache and call showHint when their list is empty; the hint is hidden
 * later by a task posted on the main-thread handler.
 */
package com.file.manager.listener;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;
import com.file.manager.view.Circle;

public class ExplorePage {
    private Circle circle;
    private TextView scoreText;
    private TextView totalSizeText;
    private TextView usedSizeText;
    private TextView junkView;
    private RelativeLayout imageLayout;
    private TextView musicCountText;
    private RelativeLayout musicLayout;
    private TextView imageCount;
    private RelativeLayout videoLayout;
    private TextView videoCountText;
    private RelativeLayout appLayout;
    private TextView docCountText;
    private RelativeLayout downloadLayout;
    private TextView appCountText;
    private RelativeLayout docLayout;
    private TextView downloadCountText;
    private RelativeLayout sendLayout;
    private RelativeLayout receiveLayout;
    /**
     * Bound to the main looper, so HideHintTask always runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private View rootView;
    /**
     * Package-visible so that HideHintTask can hide it.
     */
    RelativeLayout hintLayout;

    /**
     * Every listener gets this page, which lets the category handlers call showHint.
     */
    private void setClickListeners() {
        junkView.setOnClickListener(new JunkCleanClickListener(this));
        imageLayout.setOnClickListener(new ImageClickListener(this));
        musicLayout.setOnClickListener(new MusicClickListener(this));
        videoLayout.setOnClickListener(new VideoClickListener(this));
        appLayout.setOnClickListener(new AppClickListener(this));
        downloadLayout.setOnClickListener(new DownloadClickListener(this));
        docLayout.setOnClickListener(new DocClickListener(this));
        sendLayout.setOnClickListener(new ExploreSendClickListener(this));
        receiveLayout.setOnClickListener(new ReceiveClickListener(this));
    }

    private void findViews() {
        this.circle = rootView.findViewById(R.id.rx);
        scoreText = rootView.findViewById(R.id.s3);
        totalSizeText = rootView.findViewById(R.id.s4);
        usedSizeText = rootView.findViewById(R.id.s5);
        junkView = rootView.findViewById(R.id.s6);
        imageLayout = rootView.findViewById(R.id.hn);
        musicCountText = rootView.findViewById(R.id.hp);
        musicLayout = rootView.findViewById(R.id.hh);
        imageCount = rootView.findViewById(R.id.jp);
        videoLayout = rootView.findViewById(R.id.hk);
        videoCountText = rootView.findViewById(R.id.jn);
        appLayout = rootView.findViewById(R.id.hq);
        docCountText = rootView.findViewById(R.id.hs);
        downloadLayout = rootView.findViewById(R.id.s7);
        appCountText = rootView.findViewById(R.id.s8);
        docLayout = rootView.findViewById(R.id.s9);
        downloadCountText = rootView.findViewById(R.id.s_);
        sendLayout = rootView.findViewById(R.id.ft);
        receiveLayout = rootView.findViewById(R.id.sa);
        hintLayout = rootView.findViewById(R.id.h0);
    }

    /**
     * Shows the hint for 2000 ms. Each call replaces the hide task of an earlier call, so after
     * repeated taps the hint stays 2000 ms from the last one.
     */
    final void showHint() {
        hintLayout.setVisibility(View.VISIBLE);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new HideHintTask(this), 2000);
    }

    public void refreshStats() {
        String totalSize = SettingsSync.getTotalSize(AppContextHolder.getContext());
        String usedSize = SettingsSync.getUsedSize(AppContextHolder.getContext());
        int score = SettingsSync.getScore();
        totalSizeText.setText(totalSize);
        usedSizeText.setText(usedSize);
        // Appending an empty string turns the int into its decimal text; for example, 85 becomes
        // "85".
        scoreText.setText(score + "");
        // The counts show the cache as it is at this call; they change on screen only when
        // refreshStats runs again.
        musicCountText.setText(ScanResultCache.getInstance().getMediaCount() + "");
        imageCount.setText(ScanResultCache.getInstance().getAudioCount() + "");
        videoCountText.setText(ScanResultCache.getInstance().getDocumentCount() + "");
        docCountText.setText(ScanResultCache.getInstance().getAppCount() + "");
        appCountText.setText(ScanResultCache.getInstance().getApkCount() + "");
        downloadCountText.setText(ScanResultCache.getInstance().getArchiveCount() + "");
    }

    public void refreshCircle() {
        // Reads the score again instead of reusing refreshStats' value, so the two methods can be
        // called in either order.
        circle.setProgress(SettingsSync.getScore());
    }

    public View createView() {
        // Inflated with no parent, so the caller must attach the returned view itself.
        rootView = View.inflate(AppContextHolder.getContext(), R.layout.dg, null);
        // findViews must run before setClickListeners, which uses the fields that findViews fills.
        findViews();
        setClickListeners();
        return rootView;
    }
}
