/*
 * Starts system screens and queries the package manager through the application context from
 * AppContextHolder, so it works only after that holder has been set.
 */
package com.file.manager.listener;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

/**
 * Work on installed apps, by package name.
 */
public class AppUtils {

    /**
     * Opens the system uninstaller for the app.
     */
    public static void uninstall(String packageName) {
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse(AppConstants.PACKAGE_URI_PREFIX + packageName));
        // NEW_TASK is needed because the application context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.getContext().startActivity(intent);
    }

    /**
     * Opens the app's page in the system settings.
     */
    public static void openAppSettings(String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse(AppConstants.PACKAGE_URI_PREFIX + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.getContext().startActivity(intent);
    }

    /**
     * True when the package manager knows the name; a NameNotFoundException means it is not
     * installed, and flags 0 ask for no extra details.
     */
    public static boolean isPackageInstalled(String packageName) {
        try {
            AppContextHolder.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
