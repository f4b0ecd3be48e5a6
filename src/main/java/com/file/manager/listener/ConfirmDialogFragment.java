/*
 * Builds a one-line text field inside an alert dialog; OK trims the text and, when something is
 * left, passes it to the ImageSearchListener.
 */
package com.file.manager.listener;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.file.manager.classification.explore.R;

/**
 * The search dialog: OK hands the typed words to the listener.
 */
public class ConfirmDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
    private ImageSearchListener listener;
    private EditText input;

    public void setCallback(ImageSearchListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A new field is created each time the dialog is built, and onClick reads whichever field
        // was made last.
        input = new EditText(getActivity());
        input.setSingleLine();
        input.setHint(R.string.search_hint);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.search)
                .setView(input)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String query = input.getText().toString().trim();
        // Blank input is ignored: "  " trims to "" and no search starts, while " cat " is sent as
        // "cat".
        if (!TextUtils.isEmpty(query)) {
            listener.onSearch(query);
        }
    }
}
