/*
 * Base activity for the junk screens. It drops the title bar, lets a subclass build its views in
 * initViews, then checks storage write permission and reports the outcome through the
 * onPermissionGranted and onPermissionDenied hooks. A runtime request uses code 3 and is answered
 * in onRequestPermissionsResult. A trip to the app's settings page uses code 2 and is rechecked in
 * onActivityResult. A stored flag tells a permanent denial apart from never having asked.
 */
package com.file.manager.listener;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.file.manager.classification.explore.R;

public class BaseJunkActivity extends Activity
{
    private RelativeLayout contentLayout;

    /**
     * On KitKat only the translucent status flag is set. From Lollipop on, content is laid out
     * behind the status bar and the bar gets a color resource. Below KitKat nothing changes, and
     * any exception is swallowed.
     */
    public void applyTranslucentStatus()
    {
        int version = Build.VERSION.SDK_INT;
        try
        {
            if (version >= Build.VERSION_CODES.KITKAT)
            {
                Window window = this.getWindow();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                else
                {
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    getWindow().setStatusBarColor(ColorUtil.getColor(this, R.color.f_));
                }
            }
        }
        catch (Exception e)
        {
        }

    }

    /**
     * Moves the content layout down by the status bar height. It assumes the layout's parent is a
     * FrameLayout; a missing view or other layout params are caught, and nothing changes.
     */
    public void applyTopMargin()
    {
        try
        {
            contentLayout = (RelativeLayout) findViewById(R.id.ep);
            android.widget.FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) contentLayout
                    .getLayoutParams();
            params.topMargin = ScreenUtils.getStatusBarHeight();
            contentLayout.setLayoutParams(params);
        }
        catch (Throwable e)
        {
        }
    }

    public void initViews()
    {

    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a grant counts on the way back from settings; a permission that is still missing
        // triggers no callback.
        if (requestCode == 2)
        {
            if (PermissionUtil.hasStoragePermission(this))
            {
                onPermissionGranted();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The no-title feature must be requested before any content is set, so it comes before
        // super.onCreate and initViews.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.initViews();

        checkStoragePermission();
    }

    /**
     * Without permission it asks for it (code 3), or opens the settings page when it was denied
     * for good (code 2), and onPermissionDenied runs.
     */
    void checkStoragePermission()
    {
        if (PermissionUtil.hasStoragePermission(this))
        {
            onPermissionGranted();
        }
        else
        {
            // Below Marshmallow nothing is requested at runtime, so only onPermissionDenied runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                boolean rationaleValue = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // The flag defaults to true. On the very first check the system also reports no
                // rationale, so a normal request is made instead of opening settings.
                boolean storedRationale = PrefUtils.getBoolean(prefKey, true);

                // Example: the user denies with the don't-ask-again box ticked, so the result
                // handler stores false; on the next check both values are false and settings open.
                if (!storedRationale && !rationaleValue)
                {
                    // Denied for good: only the app's settings page can grant it, and code 2
                    // checks again on the way back.
                    startActivityForResult(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            android.net.Uri.parse(AppConstants.PACKAGE_URI_PREFIX + getPackageName())), 2);
                }
                else
                {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
                }
            }
            // Runs right after a request or settings launch, before the user answers, so this hook
            // always sees the permission missing.
            onPermissionDenied();
        }
    }

    /**
     * Holds the same key as prefKey, so the flag written after a denial is the one
     * checkStoragePermission reads.
     */
    public static final String permissionKey = AppConstants.STORAGE_RATIONALE_KEY;
    final String prefKey = AppConstants.STORAGE_RATIONALE_KEY;

    protected void onPermissionDenied()
    {

    }

    public void onPermissionGranted()
    {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first permission and result are examined, matching the single permission
        // requested with code 3.
        if (requestCode == 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (grantResults != null && grantResults.length > 0)
            {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED)
                {
                    if (permissions != null && permissions.length > 0)
                    {
                        // False after a denial means the system will no longer show the dialog,
                        // which the next check treats as permanent.
                        boolean alwaysDeniedValue = shouldShowRequestPermissionRationale(permissions[0]);
                        PrefUtils.putBoolean(permissionKey, alwaysDeniedValue);
                    }
                }
                else
                {
                    onPermissionGranted();
                }
            }
        }
    }
}
