/*
 * Checks how the receive screen handles finished transfers delivered to its transfer listener: a
 * confirm dialog appears, and accepting it opens the detail screen with the received list. Setup
 * binds a Robolectric-created FileReceiverService through ReceiverBinder so the screen's
 * bindService reaches it. Each arrival comes from arrived(), which writes a four-byte file and
 * fills a FileTransferInfo. Its batch argument goes into setPercent, and the tests expect the
 * screen to wait until that many files have arrived before opening the detail screen.
 */
package com.file.manager;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;

import com.file.manager.activity.ReceiveFileDetailActivity;
import com.file.manager.activity.ReceiveFilesActivity;
import com.file.manager.listener.AppConstants;
import com.file.manager.listener.ConfirmDialog;
import com.file.manager.listener.FileTransferInfo;
import com.file.manager.listener.ReceiverBinder;
import com.file.manager.sendfilecore.service.FileReceiverService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import static com.file.manager.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReceiveRulesTest {

    @Before
    public void bindService() {
        FileReceiverService service = Robolectric.buildService(FileReceiverService.class).create().get();
        // Makes bindService calls for FileReceiverService hand back a ReceiverBinder wrapping the
        // service created above.
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), FileReceiverService.class), new ReceiverBinder(service));
    }

    private static FileTransferInfo arrived(String name, int batch) throws Exception {
        File file = put("in/" + name, 4);
        FileTransferInfo info = new FileTransferInfo(file);
        // The batch size is stored through setPercent; the tests pass 1 or 2.
        info.setPercent(batch);
        // The value given to setMimeType is what the detail intent later carries as
        // EXTRA_TARGET_NAME, as the first test asserts.
        info.setMimeType("Bob");
        info.setPeerName("8 B");
        return info;
    }

    @Test
    public void aSingleFileIsListedOnceAccepted() throws Exception {
        ReceiveFilesActivity screen = open(ReceiveFilesActivity.class);
        // Delivers a one-file batch straight to the listener the screen exposes; idle() lets the
        // confirm dialog get shown.
        ReceiveFilesActivity.getTransferListener(screen).onFinished(arrived("a.txt", 1));
        idle();
        ConfirmDialog ask = dialog(screen, ConfirmDialog.class);
        press(ask, DialogInterface.BUTTON_POSITIVE);
        // With a batch of 1, accepting alone opens the detail screen, carrying the one file and
        // the setMimeType value.
        Intent detail = next(screen);
        assertEquals(ReceiveFileDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Bob", detail.getStringExtra(AppConstants.EXTRA_TARGET_NAME));
        assertEquals(1, ((List<?>) detail.getSerializableExtra(AppConstants.EXTRA_FILE_LIST)).size());
    }

    @Test
    public void aBatchAcceptedBeforeItsLastFileOpensWhenItArrivesAndADeclineStays() throws Exception {
        ReceiveFilesActivity screen = open(ReceiveFilesActivity.class);
        ReceiveFilesActivity.getTransferListener(screen).onFinished(arrived("a.txt", 2));
        idle();
        press(dialog(screen, ConfirmDialog.class), DialogInterface.BUTTON_POSITIVE);
        // Accepting after the first of two files starts nothing yet; the second arrival then opens
        // the detail screen with both files, with no further idle() or dialog.
        assertNull(next(screen));
        ReceiveFilesActivity.getTransferListener(screen).onFinished(arrived("b.txt", 2));
        assertEquals(2, ((List<?>) next(screen).getSerializableExtra(AppConstants.EXTRA_FILE_LIST)).size());

        ReceiveFilesActivity other = open(ReceiveFilesActivity.class);
        ReceiveFilesActivity.getTransferListener(other).onFinished(arrived("c.txt", 2));
        idle();
        // On a second screen the batch is declined: the later arrival of its last file starts no
        // activity, and the screen stays open.
        press(dialog(other, ConfirmDialog.class), DialogInterface.BUTTON_NEGATIVE);
        ReceiveFilesActivity.getTransferListener(other).onFinished(arrived("d.txt", 2));
        assertNull(next(other));
        assertFalse(other.isFinishing());
    }
}
