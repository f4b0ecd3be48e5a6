/*
 * Shows a permission screen with a close icon and a grant text, and the listeners on these get
 * this activity. openSplash and openMainScreen each start a target activity and finish this one,
 * and their static forms let the listeners call them. On every resume, the screen goes to
 * InitActivity if GeneralSettings still reports a first launch.
 */
package com.file.manager.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.file.manager.classification.explore.R;
import com.file.manager.listener.AuthorityClickListener;
import com.file.manager.listener.EnableAllPermissionsClickListener;
import com.file.manager.listener.GeneralSettings;
import com.file.manager.listener.ThemedBaseActivity;

public class AuthorityActivity extends ThemedBaseActivity {
    private TextView grantText;
    private ImageView closeIcon;

    public static void openMainScreen(AuthorityActivity authorityActivity) {
        authorityActivity.openMainScreen();
    }


    /**
     * finish() follows the start, so this screen is not left on the back stack behind
     * InitActivity.
     */
    private void openSplash() {
        startActivity(new Intent(this, InitActivity.class));
        finish();
    }

    public static void openSplash(AuthorityActivity authorityActivity) {
        authorityActivity.openSplash();
    }

    /**
     * finish() is called here as well, so going back from MainActivity does not return to this
     * screen.
     */
    private void openMainScreen() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }


    @Override
    protected int getLayoutId(){
        return R.layout.a5;}

    @Override
    protected void initViews() {
        grantText = (TextView) this.findViewById(R.id.g0);
        closeIcon = (ImageView) this.findViewById(R.id.fv);
    }


    @Override
    protected void onViewsBound() {
        super.onViewsBound();
        closeIcon.setOnClickListener(new AuthorityClickListener(this));
        grantText.setOnClickListener(new EnableAllPermissionsClickListener(this));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The check sits in onResume rather than in creation, so it runs again each time the
        // screen returns to the foreground.
        if (GeneralSettings.getInstance().isFirstLaunch()) {
            openSplash();
        }
    }
}
