/*
 * Sends a list of files to a nearby device over Wi-Fi. onPostInit registers a receiver for scan
 * results, binds FileSenderService, reads the file paths from the intent, totals their sizes and
 * starts a scan; showScanResults then fills up to five device rows from scanResults.
 * connectToNetwork saves and enables a network configuration and, if reconnect reports success,
 * registers a join receiver. sendFirstFile starts at index 0, and sendNextFile walks
 * currentFileIndex through filePaths before opening SendFileDetailActivity. The static methods
 * reach private fields and steps from outside the class, and every listener and receiver here is
 * built with this activity.
 */
package com.file.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.file.manager.classification.explore.R;
import com.file.manager.sendfilecore.service.FileSenderService;
import com.file.manager.listener.AppContextHolder;
import com.file.manager.listener.AppConstants;
import com.file.manager.listener.FileTransferInfo;
import com.file.manager.listener.GeneralSettings;
import com.file.manager.listener.SenderListener;
import com.file.manager.listener.SendFilesAnimationListener;
import com.file.manager.listener.SendFilesCloseListener;
import com.file.manager.listener.SendFilesDevice0ClickListener;
import com.file.manager.listener.SendFilesDevice1ClickListener;
import com.file.manager.listener.SendFilesDevice2ClickListener;
import com.file.manager.listener.SendFilesDevice3ClickListener;
import com.file.manager.listener.SendFilesDevice4ClickListener;
import com.file.manager.listener.SendFilesJoinReceiver;
import com.file.manager.listener.SendFilesServiceConnection;
import com.file.manager.listener.SendFilesStartClickListener;
import com.file.manager.listener.SendFilesTransferListener;
import com.file.manager.listener.SendFilesWifiScanReceiver;
import com.file.manager.listener.ThemedBaseActivity;
import com.file.manager.listener.WifiGatewayHelper;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class SendFilesActivity extends ThemedBaseActivity {

    private ImageView sendBackButton;
    private LottieAnimationView animationView;
    private RelativeLayout retryLayout;
    private TextView retryText;
    private LinearLayout deviceOneLayout;
    private LinearLayout deviceTwoLayout;
    private LinearLayout deviceThreeLayout;
    private LinearLayout deviceFourLayout;
    private LinearLayout deviceFiveLayout;
    private TextView deviceOneText;
    private TextView deviceTwoText;
    private TextView deviceThreeText;
    private TextView deviceFourText;
    private TextView deviceFiveText;
    private TextView statusText;
    /**
     * Reset to 0 by each new scan in startScan.
     */
    private int scanAttempts;
    /**
     * Filled through setScanResults; showScanResults reads at most its first five entries.
     */
    private List<ScanResult> scanResults;
    /**
     * Null until startScan first runs; connectToNetwork, buildWifiConfiguration and
     * findConfiguredNetwork all rely on it being set.
     */
    private WifiManager wifiManager;
    /**
     * Set only through setTargetName and handed on to the detail screen as EXTRA_TARGET_NAME.
     */
    private String targetName;
    /**
     * Paths from the EXTRA_FILE_PATHS intent extra, sent one at a time in list order.
     */
    private List<String> filePaths;
    /**
     * Index into filePaths of the file being sent; sendFirstFile resets it to 0 and only
     * sendNextFile advances it.
     */
    private int currentFileIndex;
    /**
     * Formatted total size of the files that existed in onPostInit, attached to every
     * FileTransferInfo that sendFile builds.
     */
    private String totalSizeText;
    /**
     * Stays null until setFileSenderService assigns it; onDestroy checks for null before using it.
     */
    private FileSenderService fileSenderService;
    private SendFilesWifiScanReceiver scanReceiver;
    private SendFilesJoinReceiver joinReceiver;
    /**
     * Both are created with the activity instance itself, so they already exist when onPostInit
     * binds the service with serviceConnection.
     */
    private SenderListener transferListener = new SendFilesTransferListener(this);
    private ServiceConnection serviceConnection = new SendFilesServiceConnection(this);

    /**
     * Static accessors return the activity's own view and field references, so callers act on the
     * live objects shown on screen.
     */
    public static TextView getStatusText(SendFilesActivity activity) {
        return activity.statusText;
    }

    public static LottieAnimationView getAnimationView(SendFilesActivity activity) {
        return activity.animationView;
    }

    public static List<ScanResult> getScanResults(SendFilesActivity activity) {
        return activity.scanResults;
    }

    public static TextView getDeviceOneText(SendFilesActivity activity) {
        return activity.deviceOneText;
    }

    public static TextView getDeviceTwoText(SendFilesActivity activity) {
        return activity.deviceTwoText;
    }

    public static TextView getDeviceThreeText(SendFilesActivity activity) {
        return activity.deviceThreeText;
    }

    public static TextView getDeviceFourText(SendFilesActivity activity) {
        return activity.deviceFourText;
    }

    public static TextView getDeviceFiveText(SendFilesActivity activity) {
        return activity.deviceFiveText;
    }

    public static WifiManager getWifiManager(SendFilesActivity activity) {
        return activity.wifiManager;
    }

    public static int getScanAttempts(SendFilesActivity activity) {
        return activity.scanAttempts;
    }

    /**
     * Post-increment returns the count before adding one: with scanAttempts at 0, it returns 0 and
     * leaves the field at 1.
     */
    public static int incrementScanAttempts(SendFilesActivity activity) {
        return activity.scanAttempts++;
    }

    public static RelativeLayout getRetryLayout(SendFilesActivity activity) {
        return activity.retryLayout;
    }

    /**
     * Setters return the value they just assigned, so a call can be used inline.
     */
    public static FileSenderService setFileSenderService(SendFilesActivity activity, FileSenderService fileSenderService) {
        activity.fileSenderService = fileSenderService;
        return fileSenderService;
    }

    public static FileSenderService getFileSenderService(SendFilesActivity activity) {
        return activity.fileSenderService;
    }

    public static String setTargetName(SendFilesActivity activity, String targetName) {
        activity.targetName = targetName;
        return targetName;
    }

    public static SenderListener getTransferListener(SendFilesActivity activity) {
        return activity.transferListener;
    }

    public static ServiceConnection getServiceConnection(SendFilesActivity activity) {
        return activity.serviceConnection;
    }

    /**
     * Each of these delegates to a private method: startScanning runs startScan, stopScanning
     * runs showScanResults and advanceToNext runs sendNextFile.
     */
    public static void startScanning(SendFilesActivity activity) {
        activity.startScan();
    }

    public static void stopScanning(SendFilesActivity activity) {
        activity.showScanResults();
    }

    /**
     * Raw List parameter: any list is stored without a type check, yet later code reads its
     * elements as ScanResult.
     */
    public static List setScanResults(SendFilesActivity activity, List scanResults) {
        activity.scanResults = scanResults;
        return scanResults;
    }

    /**
     * Delegates to connectToNetwork, which needs wifiManager already set by startScan.
     */
    public static void connectWifi(SendFilesActivity activity, String ssid, String password) {
        activity.connectToNetwork(ssid, password);
    }

    public static void advanceToNext(SendFilesActivity activity) {
        activity.sendNextFile();
    }

    /**
     * Forwards to the inherited bindToService with the given service class and connection.
     */
    public static void bindToService(SendFilesActivity activity, Class serviceClass, ServiceConnection connection) {
        activity.bindToService(serviceClass, connection);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.at;
    }

    @Override
    protected void initViews() {
        sendBackButton = (ImageView) findViewById(R.id.f3);
        animationView = (LottieAnimationView) findViewById(R.id.i1);
        // Loads send.json from the assets, takes its images from the image_send folder, and
        // repeats the animation in a loop.
        animationView.setAnimation("send.json");
        animationView.setImageAssetsFolder("image_send");
        animationView.loop(true);
        retryLayout = (RelativeLayout) findViewById(R.id.ji);
        retryText = (TextView) findViewById(R.id.jj);
        deviceOneLayout = (LinearLayout) findViewById(R.id.j9);
        deviceOneText = (TextView) findViewById(R.id.j_);
        deviceTwoLayout = (LinearLayout) findViewById(R.id.ja);
        deviceTwoText = (TextView) findViewById(R.id.jb);
        deviceThreeLayout = (LinearLayout) findViewById(R.id.jc);
        deviceThreeText = (TextView) findViewById(R.id.jd);
        deviceFourLayout = (LinearLayout) findViewById(R.id.je);
        deviceFourText = (TextView) findViewById(R.id.jf);
        deviceFiveLayout = (LinearLayout) findViewById(R.id.jg);
        deviceFiveText = (TextView) findViewById(R.id.jh);
        // The rows stay hidden until showScanResults fills them.
        deviceOneLayout.setVisibility(View.GONE);
        deviceTwoLayout.setVisibility(View.GONE);
        deviceThreeLayout.setVisibility(View.GONE);
        deviceFourLayout.setVisibility(View.GONE);
        deviceFiveLayout.setVisibility(View.GONE);
        statusText = (TextView) findViewById(R.id.jk);
    }

    @Override
    protected void onViewsBound() {
        super.onViewsBound();
        // The retry text and the five device rows each get their own listener; the row listeners
        // are numbered 0 to 4 in row order.
        retryText.setOnClickListener(new SendFilesStartClickListener(this));
        sendBackButton.setOnClickListener(new SendFilesCloseListener(this));
        animationView.addAnimatorListener(new SendFilesAnimationListener(this));
        deviceOneLayout.setOnClickListener(new SendFilesDevice0ClickListener(this));
        deviceTwoLayout.setOnClickListener(new SendFilesDevice1ClickListener(this));
        deviceThreeLayout.setOnClickListener(new SendFilesDevice2ClickListener(this));
        deviceFourLayout.setOnClickListener(new SendFilesDevice3ClickListener(this));
        deviceFiveLayout.setOnClickListener(new SendFilesDevice4ClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity's transfer listener from the service before the receivers and the
        // binding are released.
        if (fileSenderService != null) {
            fileSenderService.setTransferListener(null);
        }
        // unregisterReceiver throws if a receiver is not registered: the scan receiver when the
        // activity is destroyed before onPostInit, which also binds the service, and the join
        // receiver when no network was chosen or it has ended. That exception is swallowed here.
        // The binding is released even if the service was never delivered.
        try {
            // All three calls share one try block, so an exception from an earlier call skips the
            // later ones.
            unregisterReceiver(scanReceiver);
            unbindService(serviceConnection);
            unregisterReceiver(joinReceiver);
        } catch (Throwable th) {
        }
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        // A fresh receiver is built each time onPostInit runs, and this field is the one onDestroy
        // unregisters.
        scanReceiver = new SendFilesWifiScanReceiver(this, null);
        // Register before startScan starts the first scan, so the results broadcast from that
        // scan is not missed.
        IntentFilter filter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        registerReceiver(scanReceiver, filter);
        // fileSenderService stays null until setFileSenderService is called, so nothing here may
        // assume the service is already connected.
        bindToService(FileSenderService.class, serviceConnection);
        // The extra must be present: a null list makes the size() call below throw.
        filePaths = (List) getIntent().getSerializableExtra(AppConstants.EXTRA_FILE_PATHS);
        long totalSize = 0L;
        // Missing files add nothing, and an error while reading one file is swallowed, so that
        // file also counts as 0. For example, files of 1000 and 2500 bytes plus a missing one
        // total 3500.
        for (int i = 0; i < filePaths.size(); i++) {
            try {
                File file = new File(filePaths.get(i));
                if (file.exists()) {
                    FileInputStream input = new FileInputStream(file);
                    try {
                        // The channel gives the file's whole size, which available() would cap
                        // at 2 GB.
                        totalSize += input.getChannel().size();
                    } finally {
                        input.close();
                    }
                }
            } catch (Throwable th) {
            }
        }
        // Formatted once with the application context; the text is not recomputed if the files
        // change later.
        totalSizeText = Formatter.formatFileSize(AppContextHolder.getContext(), totalSize);
        startScan();
    }

    /**
     * Also reached through the static startScanning. Each call restarts the looping animation,
     * hides the retry row and zeroes scanAttempts before scanning again.
     */
    private void startScan() {
        animationView.playAnimation();
        animationView.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);
        scanAttempts = 0;
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Turns Wi-Fi on when it is off, because a scan needs it; the results arrive as the
        // SCAN_RESULTS_AVAILABLE_ACTION broadcast that scanReceiver listens for.
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        wifiManager.startScan();
    }

    /**
     * Shows one row per result, up to five. A null or empty list changes nothing, so the rows keep
     * their last state. With 7 results only the first five appear; with 2 results, rows three to
     * five are hidden.
     */
    private void showScanResults() {
        if (scanResults != null && scanResults.size() != 0) {
            if (scanResults.size() == 1) {
                deviceOneLayout.setVisibility(View.VISIBLE);
                // Each label drops the first 10 characters of the SSID, so a 14-character SSID
                // shows only its last 4; an SSID shorter than 10 characters makes substring throw.
                deviceOneText.setText(scanResults.get(0).SSID.substring(10));
                deviceTwoLayout.setVisibility(View.GONE);
                deviceThreeLayout.setVisibility(View.GONE);
                deviceFourLayout.setVisibility(View.GONE);
                deviceFiveLayout.setVisibility(View.GONE);
            } else if (scanResults.size() == 2) {
                deviceOneLayout.setVisibility(View.VISIBLE);
                deviceOneText.setText(scanResults.get(0).SSID.substring(10));
                deviceTwoLayout.setVisibility(View.VISIBLE);
                deviceTwoText.setText(scanResults.get(1).SSID.substring(10));
                deviceThreeLayout.setVisibility(View.GONE);
                deviceFourLayout.setVisibility(View.GONE);
                deviceFiveLayout.setVisibility(View.GONE);
            } else if (scanResults.size() == 3) {
                deviceOneLayout.setVisibility(View.VISIBLE);
                deviceOneText.setText(scanResults.get(0).SSID.substring(10));
                deviceTwoLayout.setVisibility(View.VISIBLE);
                deviceTwoText.setText(scanResults.get(1).SSID.substring(10));
                deviceThreeLayout.setVisibility(View.VISIBLE);
                deviceThreeText.setText(scanResults.get(2).SSID.substring(10));
                deviceFourLayout.setVisibility(View.GONE);
                deviceFiveLayout.setVisibility(View.GONE);
            } else if (scanResults.size() == 4) {
                deviceOneLayout.setVisibility(View.VISIBLE);
                deviceOneText.setText(scanResults.get(0).SSID.substring(10));
                deviceTwoLayout.setVisibility(View.VISIBLE);
                deviceTwoText.setText(scanResults.get(1).SSID.substring(10));
                deviceThreeLayout.setVisibility(View.VISIBLE);
                deviceThreeText.setText(scanResults.get(2).SSID.substring(10));
                deviceFourLayout.setVisibility(View.VISIBLE);
                deviceFourText.setText(scanResults.get(3).SSID.substring(10));
                deviceFiveLayout.setVisibility(View.GONE);
            } else {
                deviceOneLayout.setVisibility(View.VISIBLE);
                deviceOneText.setText(scanResults.get(0).SSID.substring(10));
                deviceTwoLayout.setVisibility(View.VISIBLE);
                deviceTwoText.setText(scanResults.get(1).SSID.substring(10));
                deviceThreeLayout.setVisibility(View.VISIBLE);
                deviceThreeText.setText(scanResults.get(2).SSID.substring(10));
                deviceFourLayout.setVisibility(View.VISIBLE);
                deviceFourText.setText(scanResults.get(3).SSID.substring(10));
                deviceFiveLayout.setVisibility(View.VISIBLE);
                deviceFiveText.setText(scanResults.get(4).SSID.substring(10));
            }
        }
    }

    /**
     * An empty or null password selects an open network (0), and any other password selects
     * WPA-PSK (2); the WEP case (1) is never chosen here.
     */
    private void connectToNetwork(String ssid, String password) {
        int netId;
        if (TextUtils.isEmpty(password)) {
            netId = wifiManager.addNetwork(buildWifiConfiguration(ssid, password, 0));
        } else {
            netId = wifiManager.addNetwork(buildWifiConfiguration(ssid, password, 2));
        }
        // Passing true asks the system to connect to this network and disables the other saved
        // networks.
        wifiManager.enableNetwork(netId, true);
        boolean reconnected = wifiManager.reconnect();
        // Sending starts only if reconnect() reports success, once the network is joined
        // (SendFilesJoinReceiver), and always from the first file.
        if (reconnected && filePaths != null && filePaths.size() > 0) {
            // Built with the SSID being joined and kept in joinReceiver so onDestroy can
            // unregister it.
            joinReceiver = new SendFilesJoinReceiver(this, ssid);
            registerReceiver(joinReceiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        }
    }

    /**
     * Resets currentFileIndex to 0 and sends the first path. A null or empty filePaths throws
     * here; connectToNetwork registers the join receiver only for a non-empty list.
     */
    public static void sendFirstFile(SendFilesActivity activity) {
        activity.currentFileIndex = 0;
        activity.sendFile(activity.filePaths.get(activity.currentFileIndex));
    }

    private void sendFile(String path) {
        // Sends nothing for an empty path or a file that does not exist, so no transfer starts for
        // that entry.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                FileTransferInfo info = new FileTransferInfo(file);
                // The info carries the formatted total size through setPeerName, the device brand
                // through setMimeType and the number of files through setPercent.
                info.setPeerName(totalSizeText);
                info.setMimeType(GeneralSettings.getInstance().getDeviceBrand());
                info.setPercent(filePaths.size());
                // The destination is the Wi-Fi gateway address, which WifiGatewayHelper looks up
                // at the moment of sending.
                FileSenderService.startSending(this, info, WifiGatewayHelper.getGatewayAddress(this));
            }
        }
    }

    // security: 0 = open, 1 = WEP, 2 = WPA-PSK
    private WifiConfiguration buildWifiConfiguration(String ssid, String password, int security) {
        WifiConfiguration config = new WifiConfiguration();
        // The bit sets start empty, so only the options set below for the chosen security level
        // apply.
        config.allowedAuthAlgorithms.clear();
        config.allowedGroupCiphers.clear();
        config.allowedKeyManagement.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedProtocols.clear();
        // WifiConfiguration expects the SSID wrapped in double quotes, so MyNet is stored as
        // "MyNet"; the WEP key and pre-shared key below are quoted the same way.
        config.SSID = "\"" + ssid + "\"";
        // Any saved network with the same SSID is removed first, so building a configuration
        // already changes the system's saved list before addNetwork runs.
        WifiConfiguration existing = findConfiguredNetwork(ssid);
        if (existing != null) {
            wifiManager.removeNetwork(existing.networkId);
        }
        // A security value other than 0, 1 or 2 leaves every option set empty.
        if (security == 0) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (security == 1) {
            config.hiddenSSID = true;
            config.wepKeys[0] = "\"" + password + "\"";
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.wepTxKeyIndex = 0;
        } else if (security == 2) {
            config.preSharedKey = "\"" + password + "\"";
            config.hiddenSSID = true;
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            // WPA-PSK allows both TKIP and CCMP as group and pairwise ciphers, so an access point
            // using either one matches.
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            config.status = WifiConfiguration.Status.ENABLED;
        }
        return config;
    }

    private WifiConfiguration findConfiguredNetwork(String ssid) {
        // Compares against the quoted SSID, the form in which saved configurations hold it, and
        // returns the first match or null.
        for (WifiConfiguration config : wifiManager.getConfiguredNetworks()) {
            if (config.SSID.equals("\"" + ssid + "\"")) {
                return config;
            }
        }
        return null;
    }

    /**
     * Runs when a file's transfer has ended: sends the next file, and once the last file has ended,
     * opens the detail screen and finishes.
     */
    private void sendNextFile() {
        // With 3 paths the index goes 0, 1, 2; at 2 the test 2 < 2 fails, so the detail screen
        // opens instead of a fourth send.
        if (filePaths != null && currentFileIndex < filePaths.size() - 1) {
            currentFileIndex++;
            sendFile(filePaths.get(currentFileIndex));
        } else {
            // The paths are copied into an ArrayList, which putExtra stores as a Serializable
            // extra for the detail screen.
            ArrayList<String> paths = new ArrayList<>();
            for (int i = 0; i < filePaths.size(); i++) {
                paths.add(filePaths.get(i));
            }
            Intent intent = new Intent(this, SendFileDetailActivity.class);
            intent.putExtra(AppConstants.EXTRA_TARGET_NAME, targetName);
            intent.putExtra(AppConstants.EXTRA_FILE_LIST, paths);
            startActivity(intent);
            // finish closes this screen, which leads to onDestroy and its unregister and unbind
            // steps.
            finish();
        }
    }
}
