/*
 * Shows a screen of send categories, each row with a count of matching items and a click listener
 * built with this activity. The views are looked up in initViews, the listeners are attached in
 * onViewsBound, and in onPostInit each count is read once from the shared ScanResultCache
 * singleton, stored in a field and shown as text. The static getters expose those stored counts to
 * code outside the class.
 */
package com.file.manager.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;
import com.file.manager.listener.AppSendClickListener;
import com.file.manager.listener.DocSendClickListener;
import com.file.manager.listener.ImageSendClickListener;
import com.file.manager.listener.MusicPickClickListener;
import com.file.manager.listener.ScanResultCache;
import com.file.manager.listener.SendFileTypeCloseListener;
import com.file.manager.listener.ThemedBaseActivity;
import com.file.manager.listener.VideoSendClickListener;

public class SendFileTypeActivity extends ThemedBaseActivity {

    private ImageView backButton;
    private RelativeLayout photoLayout;
    private RelativeLayout archiveLayout;
    private RelativeLayout otherLayout;
    private RelativeLayout appLayout;
    private RelativeLayout docLayout;
    private TextView photoCountText;
    private TextView docCountText;
    private TextView archiveCountText;
    private TextView appCountText;
    private TextView otherCountText;
    private int photoCount;
    private int docCount;
    private int archiveCount;
    private int appCount;
    private int otherCount;

    /**
     * Static accessors return the counts stored by onPostInit; before it runs, each one reads as
     * the int default 0.
     */
    public static int getPhotoCount(SendFileTypeActivity activity) {
        return activity.photoCount;
    }

    public static int getDocCount(SendFileTypeActivity activity) {
        return activity.docCount;
    }

    public static int getArchiveCount(SendFileTypeActivity activity) {
        return activity.archiveCount;
    }

    public static int getAppCount(SendFileTypeActivity activity) {
        return activity.appCount;
    }

    public static int getOtherCount(SendFileTypeActivity activity) {
        return activity.otherCount;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.av;
    }

    @Override
    protected void initViews() {
        // Every view used later by onViewsBound and onPostInit is looked up here, so both depend
        // on this running first; otherwise the fields are still null.
        backButton = (ImageView) findViewById(R.id.f3);
        photoLayout = (RelativeLayout) findViewById(R.id.hn);
        photoCountText = (TextView) findViewById(R.id.hp);
        archiveLayout = (RelativeLayout) findViewById(R.id.hk);
        docCountText = (TextView) findViewById(R.id.jn);
        otherLayout = (RelativeLayout) findViewById(R.id.hh);
        archiveCountText = (TextView) findViewById(R.id.jp);
        appLayout = (RelativeLayout) findViewById(R.id.hq);
        appCountText = (TextView) findViewById(R.id.hs);
        docLayout = (RelativeLayout) findViewById(R.id.jr);
        otherCountText = (TextView) findViewById(R.id.jt);
    }

    @Override
    protected void onViewsBound() {
        super.onViewsBound();
        // Which listener class serves which row is fixed only here, by layout field; for instance,
        // the archive row gets VideoSendClickListener and the other row gets
        // MusicPickClickListener.
        backButton.setOnClickListener(new SendFileTypeCloseListener(this));
        photoLayout.setOnClickListener(new ImageSendClickListener(this));
        archiveLayout.setOnClickListener(new VideoSendClickListener(this));
        otherLayout.setOnClickListener(new MusicPickClickListener(this));
        appLayout.setOnClickListener(new AppSendClickListener(this));
        docLayout.setOnClickListener(new DocSendClickListener(this));
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        // Each count comes from its own cache getter, and this code alone sets the pairing: photo
        // from getMediaCount, archive from getAudioCount, app from getMediaFileCount and other
        // from getArchiveCount. The values are read once and are not refreshed while the screen
        // stays open.
        photoCount = ScanResultCache.getInstance().getMediaCount();
        // String concatenation turns the int into its decimal text, so a count of 12 shows as
        // "12".
        photoCountText.setText("" + photoCount);
        docCount = ScanResultCache.getInstance().getDocumentCount();
        docCountText.setText("" + docCount);
        archiveCount = ScanResultCache.getInstance().getAudioCount();
        archiveCountText.setText("" + archiveCount);
        appCount = ScanResultCache.getInstance().getMediaFileCount();
        appCountText.setText("" + appCount);
        otherCount = ScanResultCache.getInstance().getArchiveCount();
        otherCountText.setText("" + otherCount);
    }
}
