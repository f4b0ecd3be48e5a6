package com.file.manager.listener;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Toast;

import com.file.manager.classification.explore.R;

import java.io.IOException;

/**
 * Plays an audio file while it is shown: its name, a pause/play button and a close button that
 * stops it.
 */
public class MediaPlayerDialog extends DialogFragment implements DialogInterface.OnShowListener {
    private ImageItem item;
    MediaPlayer player;

    public void setItem(ImageItem item) {
        this.item = item;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        player = new MediaPlayer();
        try {
            player.setDataSource(item.getTitle());
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            Toast.makeText(getActivity(), R.string.cm, Toast.LENGTH_SHORT).show();
        }
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(item.getAuthor())
                .setPositiveButton(R.string.pause, null)
                .setNegativeButton(R.string.close, null)
                .create();
        dialog.setOnShowListener(this);
        return dialog;
    }

    /**
     * The pause button keeps the dialog open, so its listener is set once the dialog shows.
     */
    @Override
    public void onShow(DialogInterface dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new PlayPauseClickListener(this));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        player.release();
    }
}
