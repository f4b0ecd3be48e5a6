/*
 * Covers the settings, nickname and feedback screens. Toggles are read back through the
 * BooleanSettings and GeneralSettings singletons, and feedback validation is read from the
 * snackbar text. Sending is checked against a local FeedbackServer whose address reaches the app
 * through the feedback.url system property. After each test that property is cleared and any
 * server is stopped; waitForResult polls with real sleeps because the tests wait on a real network
 * round trip.
 */
package com.file.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.file.manager.activity.FeedBackActivity;
import com.file.manager.activity.NickNameActivity;
import com.file.manager.activity.SettingActivity;
import com.file.manager.classification.explore.R;
import com.file.manager.listener.BooleanSettings;
import com.file.manager.listener.FeedbackServer;
import com.file.manager.listener.GeneralSettings;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.file.manager.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Null unless a test starts a server; aFailedSendSaysSo sets it back to null after stopping
     * it, so stopServer does not stop it a second time.
     */
    private FeedbackServer server;

    @After
    public void stopServer() {
        System.clearProperty("feedback.url");
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void eachRowTogglesItsSettingAndItsSwitch() {
        SettingActivity settings = open(SettingActivity.class);
        // Each tap on ju flips the sound setting: the first tap must turn it on and the second
        // off, so the setting starts off.
        tap(settings, "ju");
        assertTrue(BooleanSettings.getInstance().getSound());
        // The icon in jw is checked by the drawable resource it was created from.
        assertEquals(R.drawable.lz, shadowOf(((ImageView) view(settings, "jw")).getDrawable()).getCreatedFromResId());
        tap(settings, "ju");
        assertFalse(BooleanSettings.getInstance().getSound());
        // kb turns the hotspot setting on, and kf opens the feedback screen.
        tap(settings, "kb");
        assertTrue(BooleanSettings.getInstance().getHotspot());
        tap(settings, "kf");
        assertEquals(FeedBackActivity.class.getName(), next(settings).getComponent().getClassName());
    }

    @Test
    public void nicknameIsShownTrimmedAndSaved() {
        GeneralSettings.getInstance().setDeviceBrand("Old");
        NickNameActivity screen = open(NickNameActivity.class);
        EditText name = view(screen, "j1");
        assertEquals("Old", name.getText().toString());
        // Surrounding spaces are typed so the saved value shows the trimming; saving with j2 also
        // finishes the screen.
        name.setText("  Ann  ");
        tap(screen, "j2");
        assertEquals("Ann", GeneralSettings.getInstance().getDeviceBrand());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void feedbackChecksEachFieldBeforeSending() {
        FeedBackActivity screen = open(FeedBackActivity.class);
        // Each check gives its own snackbar message in turn: with q_ empty the message is gj, then
        // with qb empty gl, then with an invalid qb gk.
        tap(screen, "qd");
        assertEquals(screen.getString(R.string.gj), snackbar(screen));
        ((EditText) view(screen, "q_")).setText("Great app");
        tap(screen, "qd");
        assertEquals(screen.getString(R.string.gl), snackbar(screen));
        ((EditText) view(screen, "qb")).setText("not-an-email");
        tap(screen, "qd");
        assertEquals(screen.getString(R.string.gk), snackbar(screen));
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // qb still holds not-an-email, yet the message becomes iv once there is no active network,
        // so the network check comes before the email format check.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(screen, "qd");
        assertEquals(screen.getString(R.string.iv), snackbar(screen));
    }

    @Test
    public void aGoodFormReachesTheServer() throws Exception {
        // Port 0 lets the server pick a free port, read back through getPort to build the URL.
        server = new FeedbackServer(0);
        System.setProperty("feedback.url", "http://127.0.0.1:" + server.getPort() + "/apps/feedback");
        FeedBackActivity screen = open(FeedBackActivity.class);
        ((EditText) view(screen, "q_")).setText("Great app");
        ((EditText) view(screen, "qb")).setText("ann@example.com");
        tap(screen, "qd");
        waitForResult(screen);
        assertTrue(screen.isFinishing());
        // The first body the server received is parsed as JSON whose content and contact fields
        // match the form.
        JSONObject sent = new JSONObject(server.received.get(0));
        assertEquals("Great app", sent.getString("content"));
        assertEquals("ann@example.com", sent.getString("contact"));
        // The toast has its own view, whose qg text view must carry the success string iw.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.qg);
        assertEquals(screen.getString(R.string.iw), toast.getText().toString());
    }

    @Test
    public void aFailedSendSaysSo() throws Exception {
        // Starts and then stops a server so the URL points at a port with nothing listening, and
        // the send fails.
        server = new FeedbackServer(0);
        int port = server.getPort();
        server.stop();
        server = null;
        System.setProperty("feedback.url", "http://127.0.0.1:" + port + "/apps/feedback");
        FeedBackActivity screen = open(FeedBackActivity.class);
        ((EditText) view(screen, "q_")).setText("Great app");
        ((EditText) view(screen, "qb")).setText("ann@example.com");
        tap(screen, "qd");
        waitForResult(screen);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.qg);
        // A failed send shows iv, the same string the no-network check gives.
        assertEquals(screen.getString(R.string.iv), toast.getText().toString());
    }

    private static void waitForResult(FeedBackActivity screen) throws InterruptedException {
        // Waits at most 200 rounds of 20 ms, about 4 seconds, for the screen to finish;
        // aFailedSendSaysSo does not require finishing, so there the loop can run its full course
        // before the toast is read.
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    private static String snackbar(FeedBackActivity screen) {
        // Idles first so a snackbar posted by the tap is shown; snackbar_text is looked up by name
        // in the app package.
        idle();
        TextView text = view(screen, "snackbar_text");
        return text.getText().toString();
    }
}
