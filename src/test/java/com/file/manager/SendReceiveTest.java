/*
 * Exercises sending and receiving under Robolectric. The type screen and the image and video
 * pickers produce the list of paths to send, FileTransferInfo's header is written and read back,
 * and a batch of two files travels over a loopback socket from FileSenderService to
 * FileReceiverService. Before each test a free port and a loopback host are published through the
 * transfer.port and transfer.host system properties; after each test those properties are cleared
 * and the receiver service is destroyed. The batch test fakes the Wi-Fi scan and connection
 * through shadows and drives both services by hand from a polling loop.
 */
package com.file.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.file.manager.activity.ImageSendSelectActivity;
import com.file.manager.activity.ReceiveFileDetailActivity;
import com.file.manager.activity.ReceiveFilesActivity;
import com.file.manager.activity.SendFileDetailActivity;
import com.file.manager.activity.SendFileTypeActivity;
import com.file.manager.activity.SendFilesActivity;
import com.file.manager.activity.VideoSendSelectActivity;
import com.file.manager.listener.AppConstants;
import com.file.manager.listener.ConfirmDialog;
import com.file.manager.listener.FileTransferInfo;
import com.file.manager.listener.GeneralSettings;
import com.file.manager.listener.ReceiverBinder;
import com.file.manager.listener.ScanResultCache;
import com.file.manager.listener.SenderBinder;
import com.file.manager.listener.SoftAp;
import com.file.manager.sendfilecore.service.FileReceiverService;
import com.file.manager.sendfilecore.service.FileSenderService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.file.manager.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SendReceiveTest {
    /**
     * Held in a field so stop() can destroy it even when the test fails midway; only the batch
     * test sets it.
     */
    private ServiceController<FileReceiverService> receiver;

    @Before
    public void freePort() throws Exception {
        // Binding port 0 lets the OS choose a free port; the probe is closed at once so that port
        // is free again for the transfer code.
        try (ServerSocket probe = new ServerSocket(0)) {
            System.setProperty("transfer.port", String.valueOf(probe.getLocalPort()));
            System.setProperty("transfer.host", "127.0.0.1");
        }
    }

    @After
    public void stop() {
        System.clearProperty("transfer.port");
        System.clearProperty("transfer.host");
        if (receiver != null) {
            receiver.destroy();
        }
    }

    @Test
    public void typeScreenCountsAndAPickerSendsTheChosenPaths() throws Exception {
        File image = put("DCIM/a.jpg", 10);
        put("Movies/v.mp4", 10);
        ScanResultCache.getInstance().refresh();
        SendFileTypeActivity types = open(SendFileTypeActivity.class);
        // Expects the text 1 in view hp after one image and one video have been scanned.
        assertEquals("1", ((TextView) view(types, "hp")).getText().toString());
        tap(types, "hq");
        // Tapping hq starts no activity.
        assertNull(next(types));
        tap(types, "hn");
        // The picker is opened with the very intent the type screen started on the hn tap, so any
        // extras it carries reach the picker.
        ImageSendSelectActivity picker = open(ImageSendSelectActivity.class, next(types));
        RecyclerView cells = view(picker, "fs");
        // Selecting cell 1 must yield exactly the one image's path in EXTRA_FILE_PATHS, so the
        // image sits at adapter position 1.
        tap(item(cells, 1));
        assertEquals("1", ((TextView) view(picker, "f6")).getText().toString());
        tap(picker, "ft");
        Intent send = next(picker);
        assertEquals(Arrays.asList(image.getPath()), send.getSerializableExtra(AppConstants.EXTRA_FILE_PATHS));
        VideoSendSelectActivity videos = open(VideoSendSelectActivity.class);
        tap(item((RecyclerView) view(videos, "fs"), 1));
        tap(videos, "ft");
        // The expected video path is rebuilt from the storage root, two levels above DCIM/a.jpg.
        assertEquals(Arrays.asList(new File(image.getParentFile().getParentFile(), "Movies/v.mp4").getPath()),
                next(videos).getSerializableExtra(AppConstants.EXTRA_FILE_PATHS));
    }

    @Test
    public void headerRoundTrips() throws Exception {
        // A five-byte file, so the header's size field can be checked against 5.
        File file = put("a.txt", 5);
        FileTransferInfo info = new FileTransferInfo(file);
        info.setPercent(3);
        info.setMimeType("Ann");
        info.setPeerName("15 B");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // writeHeader and readHeader must agree on field order; readHeader places the file under
        // the folder it is given, so getFilePath is that folder plus a.txt.
        info.writeHeader(new DataOutputStream(bytes));
        File folder = new File(app().getFilesDir(), "in");
        FileTransferInfo read = FileTransferInfo.readHeader(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), folder);
        assertEquals("a.txt", read.getFileName());
        assertEquals(5, read.getFileSize());
        assertEquals(3, read.getPercent());
        assertEquals("Ann", read.getMimeType());
        assertEquals("15 B", read.getPeerName());
        assertEquals(new File(folder, "a.txt").getPath(), read.getFilePath());
    }

    @Test
    public void aBatchOfTwoFilesGoesAcrossAndIsListedOnAccept() throws Exception {
        // The brand set here must show on the receive screen, in the soft AP SSID as
        // FileShare_Ann, and as the target name on the sender's summary.
        GeneralSettings.getInstance().setDeviceBrand("Ann");
        File one = put("send/one.txt", 1000);
        File two = put("send/two.bin", 70000);
        // Rewrites two.bin with write(int), which keeps the low eight bits, so bytes cycle 0 to
        // 255; a reordered or truncated copy then fails the byte comparison at the end.
        try (FileOutputStream out = new FileOutputStream(two)) {
            for (int i = 0; i < 70000; i++) {
                out.write(i);
            }
        }
        // Only create() here; startCommand follows once the receive screen is open and the SSID
        // checked.
        receiver = Robolectric.buildService(FileReceiverService.class).create();
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), FileReceiverService.class), new ReceiverBinder(receiver.get()));
        ReceiveFilesActivity receiving = open(ReceiveFilesActivity.class);
        assertEquals("Ann", ((TextView) view(receiving, "j4")).getText().toString());
        assertEquals("FileShare_Ann", SoftAp.getNetwork().SSID);
        // Starts the receiver by hand; isStarted must be true before the sender side is set up.
        receiver.startCommand(0, 1);
        assertTrue(receiver.get().isStarted());

        ServiceController<FileSenderService> sender = Robolectric.buildService(FileSenderService.class).create();
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), FileSenderService.class), new SenderBinder(sender.get()));
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        ScanResult other = new ScanResult();
        other.SSID = "HomeNet";
        ScanResult peer = new ScanResult();
        peer.SSID = "FileShare_Ann";
        // Two scan results: one unrelated network and one whose SSID matches the receiver's soft
        // AP name.
        shadowOf(wifi).setScanResults(Arrays.asList(other, peer));
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(one.getPath(), two.getPath()));
        SendFilesActivity sending = open(SendFilesActivity.class,
                new Intent(app(), SendFilesActivity.class).putExtra(AppConstants.EXTRA_FILE_PATHS, paths));
        // After this scan broadcast, the test expects j9 visible, ja gone and j_ showing the
        // brand.
        sending.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle();
        assertEquals(View.VISIBLE, view(sending, "j9").getVisibility());
        assertEquals(View.GONE, view(sending, "ja").getVisibility());
        assertEquals("Ann", ((TextView) view(sending, "j_")).getText().toString());
        // Clears earlier started services so the peek below sees only what the tap and the joins
        // start.
        shadowOf(app()).clearStartedServices();
        tap(sending, "j9");
        // Joining the unrelated network must start no service; the loop below then expects the
        // sender service start after joining FileShare_Ann.
        joined(wifi, "HomeNet");
        assertNull(shadowOf(app()).peekNextStartedService());
        joined(wifi, "FileShare_Ann");

        boolean accepted = false;
        // Polls up to 500 rounds, about 5 seconds of sleeps, until both screens finish. Each round
        // passes a started FileSenderService intent to the sender controller, because Robolectric
        // records startService calls without running onStartCommand. It then sleeps so the socket
        // work can progress and idles the main looper.
        for (int i = 0; i < 500 && !(sending.isFinishing() && receiving.isFinishing()); i++) {
            Intent started = shadowOf(app()).getNextStartedService();
            if (started != null && FileSenderService.class.getName().equals(started.getComponent().getClassName())) {
                // A sender start must come before the send screen finishes.
                assertFalse(sending.isFinishing());
                sender.withIntent(started).startCommand(0, i);
            }
            Thread.sleep(10);
            idle();
            // The receiver's confirm dialog is accepted once, as soon as any fragment appears on
            // the receive screen; dialog() throws if that fragment is not a ConfirmDialog.
            if (!accepted && !receiving.getFragmentManager().getFragments().isEmpty()) {
                press(dialog(receiving, ConfirmDialog.class), DialogInterface.BUTTON_POSITIVE);
                accepted = true;
            }
        }
        // Both screens must have started their detail screens: the sender's summary names the
        // brand as target, and the receiver's list holds both files.
        Intent summary = next(sending);
        assertEquals(SendFileDetailActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals("Ann", summary.getStringExtra(AppConstants.EXTRA_TARGET_NAME));
        Intent received = next(receiving);
        assertEquals(ReceiveFileDetailActivity.class.getName(), received.getComponent().getClassName());
        List<?> list = (List<?>) received.getSerializableExtra(AppConstants.EXTRA_FILE_LIST);
        assertEquals(2, list.size());
        // The copies are compared byte for byte in the receiver's folder, under their original
        // names.
        File folder = receiver.get().getReceivedFolder();
        assertArrayEquals(Files.readAllBytes(one.toPath()), Files.readAllBytes(new File(folder, "one.txt").toPath()));
        assertArrayEquals(Files.readAllBytes(two.toPath()), Files.readAllBytes(new File(folder, "two.bin").toPath()));
        // Opens the detail screen from the received intent itself, so the list it shows is the one
        // that came across.
        ReceiveFileDetailActivity detail = open(ReceiveFileDetailActivity.class, received);
        assertEquals(2, ((RecyclerView) view(detail, "fs")).getAdapter().getItemCount());
        // Tapping jm on the received detail leads to the type screen.
        tap(detail, "jm");
        assertEquals(SendFileTypeActivity.class.getName(), next(detail).getComponent().getClassName());
        SendFileDetailActivity sent = open(SendFileDetailActivity.class, summary);
        RecyclerView rows = view(sent, "fs");
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 1 of the sent summary shows two.bin, so the rows follow the order of the paths
        // passed in.
        assertEquals("two.bin", ((TextView) item(rows, 1).findViewById(id("ty"))).getText().toString());
        // The sender is destroyed here; the receiver is destroyed in stop().
        sender.destroy();
    }

    private static void joined(WifiManager wifi, String ssid) {
        // Sets the shadow connection to the given SSID, then broadcasts a connected Wi-Fi network
        // state; idle() delivers it to registered receivers.
        shadowOf(wifi).setConnectionInfo(new WifiInfo.Builder().setSsid(ssid.getBytes()).build());
        app().sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)));
        idle();
    }
}
