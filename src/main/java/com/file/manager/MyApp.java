/*
 * Sets up the application process: it stores the application context, builds one ad configuration
 * with InitActivity as the entry screen and debug turned off, and hands that configuration to
 * every ad module in turn. It then starts the hourly alarm, refreshes the shared scan cache, and
 * starts the tracker through initSdk.
 */
package com.file.manager;

import com.file.manager.activity.InitActivity;
import com.file.manager.listener.AdConfig;
import com.file.manager.listener.AdManager;
import com.file.manager.listener.AppContextHolder;
import com.file.manager.listener.AppTracker;
import com.file.manager.listener.BaseApplication;
import com.file.manager.listener.EventReporter;
import com.file.manager.listener.HourlyAlarmScheduler;
import com.file.manager.listener.ScanResultCache;
import com.file.manager.listener.TrackerConfigBuilder;

public class MyApp extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // The context is stored before any of the module setup below runs, so each later step can
        // read it from AppContextHolder.
        AppContextHolder.init(this);
        AdManager.setDebug(this, false);
        // The configuration is built once, and the same object goes to applyConfig and to each
        // init call that follows. A change made on the builder therefore reaches every module.
        AdConfig config = AdManager.buildConfig(this, AdManager.newConfigBuilder(this)
                .setEntryActivity(InitActivity.class).setDebug(false));
        AdManager.applyConfig(this, config);
        AdManager.initNotificationModule(this, config);
        AdManager.initLockScreenModule(this, config);
        AdManager.initChargingModule(this, config);
        AdManager.initUnlockModule(this, config);
        AdManager.initExitModule(this, config);
        AdManager.initSplashModule(this, config);
        AdManager.initBannerModule(this, config);
        AdManager.initInterstitialModule(this, config);
        AdManager.initNativeModule(this, config);
        AdManager.initRewardModule(this, config);
        AdManager.initFloatingModule(this, config);
        HourlyAlarmScheduler.start();
        // The cache is refreshed at startup, so screens that read ScanResultCache lists later
        // start from this scan.
        ScanResultCache.getInstance().refresh();
        initSdk();


    }

    private void initSdk() {
        // The tracker receives the application context rather than this object. Events go to an
        // EventReporter built on this application.
        AppTracker.getInstance().start(getApplicationContext(),
                new TrackerConfigBuilder().withSecret("https://as.tracker.example/v1/").withDevKey("https://as.tracker.example/v1/")
                        .withChannel("gp").withAppId("file manager_v1_180511").build(),
                new EventReporter(this));
    }
}
