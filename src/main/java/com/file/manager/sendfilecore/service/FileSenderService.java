/*
 * Sends one file per start command over its own TCP connection. startSending puts the info and
 * host in an Intent, and onStartCommand queues a FileSendTask on a single worker thread. send
 * connects with retries, writes the header and then the file's bytes, flushes, and waits for the
 * receiver to close the connection. Each stage is posted to the main thread as a SenderEvent,
 * which a bound client reaches through SenderBinder.
 */
package com.file.manager.sendfilecore.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.file.manager.listener.FileSendTask;
import com.file.manager.listener.FileTransferInfo;
import com.file.manager.listener.SenderBinder;
import com.file.manager.listener.SenderEvent;
import com.file.manager.listener.SenderListener;
import com.file.manager.listener.TransferKeys;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends files to a receiver over TCP, one connection a file, one file after another: the header
 * (FileTransferInfo.writeHeader), then the bytes. It tells its listener on the main thread.
 */
public class FileSenderService extends Service {
    private static final String EXTRA_INFO = "info";
    private static final String EXTRA_HOST = "host";
    /**
     * Each attempt has a 5 s connect timeout, with a 1 s pause between attempts.
     */
    private static final int CONNECT_TRIES = 5;
    /**
     * One worker thread, so files from several start commands are sent in order, one at a time.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile SenderListener listener;

    public static void startSending(Context context, FileTransferInfo info, String host) {
        // The info travels as a Serializable extra and is read back with getSerializableExtra in
        // onStartCommand.
        context.startService(new Intent(context, FileSenderService.class)
                .putExtra(EXTRA_INFO, info).putExtra(EXTRA_HOST, host));
    }

    public void setTransferListener(SenderListener listener) {
        this.listener = listener;
    }

    public SenderListener getTransferListener() {
        return listener;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new SenderBinder(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a restart, or one without info queues nothing.
        if (intent != null && intent.hasExtra(EXTRA_INFO)) {
            executor.execute(new FileSendTask(this, (FileTransferInfo) intent.getSerializableExtra(EXTRA_INFO),
                    intent.getStringExtra(EXTRA_HOST)));
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Sends already queued or running still finish, but no new ones are accepted.
        executor.shutdown();
        super.onDestroy();
    }

    private Socket connect(String host) throws IOException, InterruptedException {
        // Attempts 1 to 4 pause a second after failing; the failure of attempt 5 is thrown. At
        // worst this is five 5 s timeouts plus 4 s of pauses.
        for (int attempt = 1; ; attempt++) {
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(host, TransferKeys.port()), 5000);
                return socket;
            } catch (IOException e) {
                // A new Socket is made for each attempt, and the one that failed is closed.
                socket.close();
                // The network may still be joining: try again a second later.
                if (attempt == CONNECT_TRIES) {
                    throw e;
                }
                Thread.sleep(1000);
            }
        }
    }

    /**
     * Sends one file, on the service's worker thread.
     */
    public void send(FileTransferInfo info, String host) {
        long start = System.currentTimeMillis();
        // The resources close in reverse order: the file, then the data stream, then the socket.
        try (Socket socket = connect(host);
             DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
             InputStream in = new FileInputStream(info.getFilePath())) {
            // READY comes once the connection is up and the file is open, before any byte is sent.
            mainHandler.post(new SenderEvent(this, info, SenderEvent.READY, 0, start, null));
            // The header must go first: the receiver reads it with FileTransferInfo.readHeader and
            // then takes exactly the size it gives.
            info.writeHeader(out);
            byte[] buffer = new byte[64 * 1024];
            long sent = 0;
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
                sent += n;
                mainHandler.post(new SenderEvent(this, info, SenderEvent.PROGRESS, sent, start, null));
            }
            // Flushing before the wait matters, or buffered bytes could stay here while both sides
            // wait on each other.
            out.flush();
            // The receiver closes its side once it has the whole file.
            socket.getInputStream().read();
            // Posted only after that read returns, that is after the receiver has closed its side.
            mainHandler.post(new SenderEvent(this, info, SenderEvent.FINISHED, sent, start, null));
        } catch (IOException | InterruptedException e) {
            // Failed connections, file errors and an interrupted pause all end as one ERROR event
            // with 0 bytes.
            mainHandler.post(new SenderEvent(this, info, SenderEvent.ERROR, 0, start, e));
        }
    }

}
