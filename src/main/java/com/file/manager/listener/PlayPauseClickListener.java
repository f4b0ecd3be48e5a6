package com.file.manager.listener;

import android.view.View;
import android.widget.Button;

import com.file.manager.classification.explore.R;

/**
 * Pauses the media player dialog's track, or plays it on from where it stopped.
 */
public class PlayPauseClickListener implements View.OnClickListener {
    final MediaPlayerDialog dialog;

    public PlayPauseClickListener(MediaPlayerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.player.isPlaying()) {
            dialog.player.pause();
            ((Button) view).setText(R.string.play);
        } else {
            dialog.player.start();
            ((Button) view).setText(R.string.pause);
        }
    }
}
