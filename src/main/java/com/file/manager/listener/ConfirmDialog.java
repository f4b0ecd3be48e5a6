/*
 * Shows a title, a message and OK and Cancel, and reports the choice as a boolean. setup must run
 * before the dialog is shown, because onClick passes the answer to the callback without a check.
 */
package com.file.manager.listener;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * A yes/no question; the answer goes to the callback.
 */
public class ConfirmDialog extends DialogFragment implements DialogInterface.OnClickListener {
    private ConfirmResultCallback callback;
    private String title;
    private String message;

    public void setup(ConfirmResultCallback callback, String title, String message) {
        this.callback = callback;
        this.title = title;
        this.message = message;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back and outside taps cannot close it, so the dialog closes only through one of its two
        // buttons.
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, this)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // OK gives true, Cancel gives false.
        callback.onResult(which == DialogInterface.BUTTON_POSITIVE);
    }
}
