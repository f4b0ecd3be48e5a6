package com.file.manager.listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

/**
 * Shares files with another app through the system chooser. A Uri without a scheme is a file path
 * and is handed on as this app's content Uri.
 */
public class FileShareHelper {

    public static void share(ArrayList<Uri> uris) {
        Context context = AppContextHolder.getContext();
        ArrayList<Uri> shared = new ArrayList<>();
        for (Uri uri : uris) {
            shared.add(uri.getScheme() == null ? FileUtils.contentUri(context, new File(uri.getPath())) : uri);
        }
        Intent intent;
        if (shared.size() == 1) {
            intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, shared.get(0));
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, shared);
        }
        intent.setType("*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
