/*
 * Shows a settings screen with seven rows, six of which carry a switch icon, plus a back button.
 * initViews looks up the rows and icons, onViewsBound gives each row its own listener built with
 * this activity, and onResume redraws every icon from the BooleanSettings singleton. The static
 * getters hand the icon views to callers outside the class. Because the icons are redrawn on every
 * resume, a setting changed elsewhere is shown again when the user returns to this screen.
 */
package com.file.manager.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.file.manager.classification.explore.R;
import com.file.manager.listener.BooleanSettings;
import com.file.manager.listener.SettingCloseClickListener;
import com.file.manager.listener.SettingOpenClickListener;
import com.file.manager.listener.SettingToggleFifthListener;
import com.file.manager.listener.SettingToggleFirstListener;
import com.file.manager.listener.SettingToggleFourthListener;
import com.file.manager.listener.SettingToggleSecondListener;
import com.file.manager.listener.SettingToggleSixthListener;
import com.file.manager.listener.SettingToggleThirdListener;
import com.file.manager.listener.ThemedBaseActivity;

public class SettingActivity extends ThemedBaseActivity {

    private ImageView backButton;
    private RelativeLayout themeLayout;
    private RelativeLayout notifyLayout;
    private RelativeLayout privacyLayout;
    private RelativeLayout languageLayout;
    private RelativeLayout aboutLayout;
    private RelativeLayout fontLayout;
    private RelativeLayout feedbackLayout;
    private ImageView notifySwitch;
    private ImageView privacySwitch;
    private ImageView languageSwitch;
    private ImageView fontSwitch;
    private ImageView aboutSwitch;
    private ImageView feedbackSwitch;

    /**
     * Static getters return the icon views themselves, so a caller can redraw one without waiting
     * for onResume.
     */
    public static ImageView getNotifySwitch(SettingActivity activity) {
        return activity.notifySwitch;
    }

    public static ImageView getPrivacySwitch(SettingActivity activity) {
        return activity.privacySwitch;
    }

    public static ImageView getLanguageSwitch(SettingActivity activity) {
        return activity.languageSwitch;
    }

    public static ImageView getFontSwitch(SettingActivity activity) {
        return activity.fontSwitch;
    }

    public static ImageView getAboutSwitch(SettingActivity activity) {
        return activity.aboutSwitch;
    }

    public static ImageView getFeedbackSwitch(SettingActivity activity) {
        return activity.feedbackSwitch;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aw;
    }

    @Override
    protected void initViews() {
        // Every view that onViewsBound and onResume use is looked up here; if this did not run
        // first, those fields would still be null.
        backButton = (ImageView) findViewById(R.id.f3);
        themeLayout = (RelativeLayout) findViewById(R.id.ju);
        notifyLayout = (RelativeLayout) findViewById(R.id.jx);
        privacyLayout = (RelativeLayout) findViewById(R.id.k0);
        languageLayout = (RelativeLayout) findViewById(R.id.k4);
        aboutLayout = (RelativeLayout) findViewById(R.id.k8);
        fontLayout = (RelativeLayout) findViewById(R.id.kb);
        feedbackLayout = (RelativeLayout) findViewById(R.id.kf);
        notifySwitch = (ImageView) findViewById(R.id.jw);
        privacySwitch = (ImageView) findViewById(R.id.jz);
        languageSwitch = (ImageView) findViewById(R.id.k3);
        fontSwitch = (ImageView) findViewById(R.id.k7);
        aboutSwitch = (ImageView) findViewById(R.id.ka);
        feedbackSwitch = (ImageView) findViewById(R.id.ke);
    }

    @Override
    protected void onViewsBound() {
        super.onViewsBound();
        // The feedback row gets the open listener instead of a toggle, and the theme row gets the
        // fourth toggle although it has no icon field; the pairing depends only on the layout.
        feedbackLayout.setOnClickListener(new SettingOpenClickListener(this));
        backButton.setOnClickListener(new SettingCloseClickListener(this));
        // Toggle listeners are numbered by their order here, not by row position: first goes to
        // the language row, second to notify, third to privacy, fifth to about and sixth to font.
        languageLayout.setOnClickListener(new SettingToggleFirstListener(this));
        notifyLayout.setOnClickListener(new SettingToggleSecondListener(this));
        privacyLayout.setOnClickListener(new SettingToggleThirdListener(this));
        themeLayout.setOnClickListener(new SettingToggleFourthListener(this));
        aboutLayout.setOnClickListener(new SettingToggleFifthListener(this));
        fontLayout.setOnClickListener(new SettingToggleSixthListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each icon shows drawable lz when its setting is true and je when it is false;
        // notifySwitch follows getSound here and privacySwitch follows getNotify below.
        if (BooleanSettings.getInstance().getSound()) {
            notifySwitch.setImageResource(R.drawable.lz);
        } else {
            notifySwitch.setImageResource(R.drawable.je);
        }
        if (BooleanSettings.getInstance().getNotify()) {
            privacySwitch.setImageResource(R.drawable.lz);
        } else {
            privacySwitch.setImageResource(R.drawable.je);
        }
        // languageSwitch follows getWakelock and fontSwitch follows getVibrate; the pairing is set
        // only by this method.
        if (BooleanSettings.getInstance().getWakelock()) {
            languageSwitch.setImageResource(R.drawable.lz);
        } else {
            languageSwitch.setImageResource(R.drawable.je);
        }
        if (BooleanSettings.getInstance().getVibrate()) {
            fontSwitch.setImageResource(R.drawable.lz);
        } else {
            fontSwitch.setImageResource(R.drawable.je);
        }
        // aboutSwitch follows getAutoUpdate and feedbackSwitch follows getHotspot, so every one of
        // the six icons is redrawn on each resume.
        if (BooleanSettings.getInstance().getAutoUpdate()) {
            aboutSwitch.setImageResource(R.drawable.lz);
        } else {
            aboutSwitch.setImageResource(R.drawable.je);
        }
        if (BooleanSettings.getInstance().getHotspot()) {
            feedbackSwitch.setImageResource(R.drawable.lz);
        } else {
            feedbackSwitch.setImageResource(R.drawable.je);
        }
    }
}
