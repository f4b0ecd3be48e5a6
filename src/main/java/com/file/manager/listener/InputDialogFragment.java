/*
 * Builds a rename dialog whose single-line field starts with the name given to setValues. OK
 * renames the file at path inside its own folder. On success it calls onRenamed with the old path
 * and the new name; otherwise it shows a failure toast. setValues and setCallback must both be
 * called before the dialog is shown.
 */
package com.file.manager.listener;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.file.manager.classification.explore.R;

import java.io.File;

/**
 * The rename dialog: the field starts with the file's name; OK renames the file on disk in its
 * folder and tells the callback the old path and the new name.
 */
public class InputDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
    private String path;
    private String name;
    private RenameCallback callback;
    private EditText input;

    public void setValues(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public void setCallback(RenameCallback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        input = new EditText(getActivity());
        input.setSingleLine();
        input.setText(name);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.rename)
                .setView(input)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String newName = input.getText().toString().trim();
        // Blank input, or a name that is unchanged once trimmed, closes the dialog without
        // touching the disk or the callback. For example, " report.pdf " when the name is
        // report.pdf does nothing.
        if (TextUtils.isEmpty(newName) || newName.equals(name)) {
            return;
        }
        File file = new File(path);
        if (file.renameTo(new File(file.getParentFile(), newName))) {
            callback.onRenamed(path, newName);
        } else {
            Toast.makeText(getActivity(), R.string.rename_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
