/*
 * Plays one file full-screen. The path and name come from intent extras, and only when the intent
 * has no action; any other intent finishes the activity. The activity registers itself with
 * PlayerService as the PlayerActionListener, sets the static size fields on VideoPlayer, resets it
 * and creates a player for the file. Pause releases a playing PlayerManager, stop stops the
 * player, and destroy resets VideoPlayer again.
 */
package com.file.manager.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;

import com.file.manager.listener.AppConstants;
import com.file.manager.listener.ViewHelper;
import com.file.manager.listener.ThumbnailLoader;
import com.file.manager.listener.PlaybackState;
import com.file.manager.listener.VideoPlayer;
import com.file.manager.listener.PlayerManager;
import com.file.manager.listener.PlayerService;
import com.file.manager.listener.PlayerActionListener;

public class VideoDetailActivity extends Activity implements PlayerActionListener {
    private String videoPath;
    private String videoTitle;
    private int videoWidth;
    private int videoHeight;
    private VideoPlayer player;

    private boolean parseIntent() {
        boolean valid = false;
        // A null intent or one with an action leaves the fields unset and returns false, which
        // makes onCreate finish.
        if (getIntent() != null && TextUtils.isEmpty(getIntent().getAction())) {
            this.videoPath = getIntent().getStringExtra(AppConstants.EXTRA_FILE_PATH);
            this.videoTitle = getIntent().getStringExtra(AppConstants.EXTRA_FILE_NAME);
            valid = true;
        }
        return valid;
    }

    private void initPlayer(){
        PlayerService.setVideoPlayerListener(this);
        setupPlayer();
    }

    /**
     * The resolution is read as "WIDTHxHEIGHT", so "1920x1080" gives 1920 and 1080, which go both
     * to this instance and to VideoPlayer's static fields. With no resolution, the statics become
     * 2 and 1 while the instance fields stay 0, and those zeros are what create receives.
     */
    private void setupPlayer() {
        // Get resolution from video metadata if available
        String res = ThumbnailLoader.extractResolution(this.videoPath);
        if (!TextUtils.isEmpty(res)) {
            this.videoWidth = Integer.parseInt(res.split("x")[0]);
            this.videoHeight = Integer.parseInt(res.split("x")[1]);
            VideoPlayer.width = this.videoWidth;
            VideoPlayer.height = this.videoHeight;
        } else {
            VideoPlayer.width = 2;
            VideoPlayer.height = 1;
        }
        VideoPlayer.reset();
        this.player = VideoPlayer.create(this, PlayerService.class,
                this.videoPath, this.videoWidth, this.videoHeight, this.videoTitle);
        this.player.start();
    }

    @Override
    public void onPrevious() {}

    @Override
    public void onNext() {}

    @Override
    public void onStop2() {
        VideoPlayer.reset();
        finish();
    }

    @Override
    public void onPause2() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // It must be requested before any content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        if (this.parseIntent()) {
            this.initPlayer();
        } else {
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VideoPlayer.reset();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // The back key is always consumed and passed to the player.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            this.player.handleBack();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Anything thrown while pausing or releasing the shared player is swallowed, so
        // ViewHelper.pause below still runs.
        try {
            if(PlaybackState.isPlaying()) {
                PlayerManager.getInstance().setState(3);
                PlaybackState.reset();
                PlayerManager.getInstance().pause();
                PlayerManager.getInstance().release();
            }
        }
        catch (Throwable t){
        }

        ViewHelper.pause(findViewById(android.R.id.content));
    }

    @Override
    protected void onResume() {
        super.onResume();
        ViewHelper.resume(findViewById(android.R.id.content));
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.player.stop();
    }

}
