/*
 * Sorts a file into image, video, audio or other by extension, using the sets in ScanResultCache.
 * It also builds an ACTION_VIEW intent on this app's FileProvider Uri. canOpen asks the package
 * manager whether any activity accepts that intent, and FileShareHelper reuses contentUri.
 */
package com.file.manager.listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Opens a file in the app that views its type.
 */
public class FileUtils {
    public static final int TYPE_OTHER = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    public static int getFileType(File file) {
        String ext = ScanResultCache.extension(file.getName());
        if (ScanResultCache.IMAGE.contains(ext)) {
            return TYPE_IMAGE;
        }
        if (ScanResultCache.VIDEO.contains(ext)) {
            return TYPE_VIDEO;
        }
        // Image is checked first, then video, so an extension found in several sets gets the
        // earlier type.
        return ScanResultCache.AUDIO.contains(ext) ? TYPE_AUDIO : TYPE_OTHER;
    }

    /**
     * True when the file exists and some app views its type.
     */
    public static boolean canOpen(File file) {
        return file.isFile() && !AppContextHolder.getContext().getPackageManager()
                .queryIntentActivities(viewIntent(AppContextHolder.getContext(), file), 0).isEmpty();
    }

    public static void openFile(Context context, File file) {
        context.startActivity(viewIntent(context, file).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static Intent viewIntent(Context context, File file) {
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ScanResultCache.extension(file.getName()));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(contentUri(context, file), mime == null ? "*/*" : mime);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    static Uri contentUri(Context context, File file) {
        // The authority is the package name followed by .fileprovider.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
