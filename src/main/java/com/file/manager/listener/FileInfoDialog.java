/*
 * Shows one file's details in an OK-only dialog. A bindItem overload copies a name and a path, and
 * onCreateDialog then reads the size and last change from the file at that path. bindItem must
 * therefore run before the dialog is shown.
 */
package com.file.manager.listener;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.file.manager.classification.explore.R;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;

/**
 * The details of one file: name, path, size and last change.
 */
public class FileInfoDialog extends DialogFragment {
    private String name;
    private String path;

    public void bindItem(ListedFile item) {
        name = item.getName();
        path = item.getPath();
    }

    public void bindItem(FileEntry item) {
        name = item.getName();
        path = item.getPath();
    }

    public void bindItem(ImageItem item) {
        // For an image item, its author is shown as the name and its title is used as the file
        // path.
        name = item.getAuthor();
        path = item.getTitle();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        File file = new File(path);
        String message = getString(R.string.file_details, name, path, ScreenUtils.formatSize(file.length()),
                DateFormat.getDateTimeInstance().format(new Date(file.lastModified())));
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.details)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
