/*
 * Builds a delete confirmation from the count and first name that configure stores. onCreateDialog
 * reads those fields, so configure has to run before the dialog is shown. OK calls the callback's
 * onConfirm, and cancel only closes the dialog.
 */
package com.file.manager.listener;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.file.manager.classification.explore.R;

/**
 * Asks before files are deleted, naming the first file and how many more there are. OK tells the
 * callback.
 */
public class DeleteConfirmDialog extends DialogFragment implements DialogInterface.OnClickListener {
    private ConfirmCallback callback;
    private int count;
    private String firstName;

    public void configure(ConfirmCallback callback, int count, String firstName) {
        this.callback = callback;
        this.count = count;
        this.firstName = firstName;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With a count of 1 the text names just that file. With a count of 4 the other text gets
        // the first name and 3, the number of files besides it.
        String message = count == 1 ? getString(R.string.delete_one, firstName)
                : getString(R.string.delete_many, firstName, count - 1);
        return new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only OK reaches this method, because the cancel button has no listener.
        callback.onConfirm();
    }
}
