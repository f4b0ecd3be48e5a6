/*
 * Receives files from another device. It binds FileReceiverService, turns on a Wi-Fi hotspot named
 * after the device brand, and plays a looping receive animation. The bound service, the bound and
 * receiving flags, the connect-attempt counter and the transfer list are exposed through static
 * accessors to helper classes built with this activity. On destroy the service's listener is
 * detached, the binding is released, the hotspot is turned off and the service is stopped.
 */
package com.file.manager.activity;

import android.content.Intent;
import android.content.ServiceConnection;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.file.manager.classification.explore.R;
import com.file.manager.sendfilecore.service.FileReceiverService;
import com.file.manager.listener.FileTransferInfo;
import com.file.manager.listener.GeneralSettings;
import com.file.manager.listener.ReceiveFilesCloseListener;
import com.file.manager.listener.ReceiveFilesServiceConnection;
import com.file.manager.listener.ReceiveFilesTransferListener;
import com.file.manager.listener.ReceiverListener;
import com.file.manager.listener.ThemedBaseActivity;
import com.file.manager.listener.TransferKeys;
import com.file.manager.listener.WifiHotspotHelper;

import java.util.ArrayList;

public class ReceiveFilesActivity extends ThemedBaseActivity {
    /**
     * 返回按钮
     */
    private ImageView backButton;
    private TextView statusText;
    private LottieAnimationView animationView;
    private boolean isReceiving;
    private FileReceiverService receiverService;
    private boolean isBound;
    private int connectAttempts;

    /**
     * Kept in a field so that onDestroy passes to unbindService the same instance that onPostInit
     * passed to bindToService.
     */
    private ServiceConnection serviceConnection=new ReceiveFilesServiceConnection(this);

    /**
     * Exposed as a raw ArrayList by getTransferTasks; no code in this class adds to it.
     */
    private ArrayList<FileTransferInfo> transferTasks = new ArrayList<>();
    private ReceiverListener transferListener = new ReceiveFilesTransferListener(this);

    public static FileReceiverService getReceiverService(ReceiveFilesActivity activity) {
        return activity.receiverService;
    }

    public static boolean setReceiving(ReceiveFilesActivity activity, boolean receiving) {
        activity.isReceiving = receiving;
        return receiving;
    }

    /**
     * Post-increment returns the count before adding one; starting from 0 it returns 0 and leaves
     * the field at 1.
     */
    public static int incrementConnectAttempts(ReceiveFilesActivity activity) {
        return activity.connectAttempts++;
    }

    public static ServiceConnection getServiceConnection(ReceiveFilesActivity activity) {
        return activity.serviceConnection;
    }

    public static int getConnectAttempts(ReceiveFilesActivity activity) {
        return activity.connectAttempts;
    }

    public static FileReceiverService setReceiverService(ReceiveFilesActivity activity, FileReceiverService service) {
        activity.receiverService = service;
        return service;
    }

    public static ReceiverListener getTransferListener(ReceiveFilesActivity activity) {
        return activity.transferListener;
    }

    public static void callBindToService(ReceiveFilesActivity activity, Class serviceClass, ServiceConnection connection) {
        activity.bindToService(serviceClass, connection);
    }

    public static boolean setBound(ReceiveFilesActivity activity, boolean bound) {
        activity.isBound = bound;
        return bound;
    }

    public static boolean isReceiving(ReceiveFilesActivity activity) {
        return activity.isReceiving;
    }

    public static LottieAnimationView getAnimationView(ReceiveFilesActivity activity) {
        return activity.animationView;
    }

    public static ArrayList getTransferTasks(ReceiveFilesActivity activity) {
        return activity.transferTasks;
    }

    public static boolean isBound(ReceiveFilesActivity activity) {
        return activity.isBound;
    }

    @Override
    protected void initViews() {
        backButton =findViewById(R.id.f3);
        animationView=findViewById(R.id.i1);
        // The images are loaded from the image_receive assets folder and the animation from
        // receive.json; it is set to loop before it starts playing.
        animationView.setImageAssetsFolder("image_receive");
        animationView.setAnimation("receive.json");
        animationView.loop(true);
        animationView.playAnimation();
        statusText=findViewById(R.id.j4);
    }

    @Override
    protected void onViewsBound() {
        super.onViewsBound();
        backButton.setOnClickListener(new ReceiveFilesCloseListener(this));
    }

    /**
     * 关闭热点并停止接收服务
     */
    public void stopReceiving() {
        // Turns off the hotspot and drops the service reference, so later getReceiverService calls
        // return null, then stops the service with an explicit Intent.
        WifiHotspotHelper.disableHotspot(this);
        receiverService=null;
        stopService(new Intent(this,FileReceiverService.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ar;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is cleared when a connection set receiverService; the binding that
        // onPostInit asked for is released even if the service was never delivered.
        if (receiverService!=null){
            receiverService.setTransferListener(null);
        }
        unbindService(serviceConnection);
        stopReceiving();
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        // Binding is requested before the hotspot work; receiverService stays null until it is set
        // through setReceiverService.
        bindToService(FileReceiverService.class,serviceConnection);
        // A hotspot that is already on is turned off first, so it can be started again with this
        // screen's SSID and password.
        if (WifiHotspotHelper.isHotspotEnabled(this)) {
            WifiHotspotHelper.disableHotspot(this);
        }
        // The SSID is TransferKeys.ssidPrefix followed by the device brand. On success the status
        // shows the brand; on failure it shows the R.string.cq text.
        if (WifiHotspotHelper.enableHotspot(this,
                TransferKeys.ssidPrefix+
                GeneralSettings.getInstance().getDeviceBrand(),TransferKeys.password)){
            statusText.setText(GeneralSettings.getInstance().getDeviceBrand());
        }else{
            statusText.setText(getString(R.string.cq));
        }
    }
}
