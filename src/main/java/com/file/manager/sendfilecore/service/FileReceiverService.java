/*
 * Runs a TCP server for incoming files. onStartCommand opens a ServerSocket on TransferKeys.port()
 * once and starts a thread with FileReceiveTask. acceptLoop serves one sender at a time. receive
 * reads a header with FileTransferInfo.readHeader, then copies exactly the announced number of
 * bytes to the file the header names. Each stage is posted to the main thread as a ReceiverEvent
 * carrying the info, stage, byte count, start time and any error. onDestroy closes the socket,
 * which ends the loop.
 */
package com.file.manager.sendfilecore.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.file.manager.listener.FileReceiveTask;
import com.file.manager.listener.FileTransferInfo;
import com.file.manager.listener.ReceiverBinder;
import com.file.manager.listener.ReceiverEvent;
import com.file.manager.listener.ReceiverListener;
import com.file.manager.listener.TransferKeys;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Receives files over TCP while it runs: it keeps accepting senders on the transfer port, reads
 * each file's header and bytes, and writes the file into the app's received folder. It tells its
 * listener on the main thread.
 */
public class FileReceiverService extends Service {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set from the main thread but read by other threads, so it is volatile.
     */
    private volatile ReceiverListener listener;
    /**
     * Written in onStartCommand on the main thread and read by the receiver thread in acceptLoop,
     * so it is volatile.
     */
    private volatile ServerSocket serverSocket;

    public static void start(Context context) {
        context.startService(new Intent(context, FileReceiverService.class));
    }

    public boolean isStarted() {
        // True from a successful bind onward; onDestroy closes the socket but leaves the field
        // set.
        return serverSocket != null;
    }

    public void setTransferListener(ReceiverListener listener) {
        this.listener = listener;
    }

    public ReceiverListener getTransferListener() {
        return listener;
    }

    /**
     * The folder received files are written to.
     */
    public File getReceivedFolder() {
        // getExternalFilesDir(null) is the app's own external folder. mkdirs runs on every call
        // and does nothing when the folder is already there.
        File folder = new File(getExternalFilesDir(null), "received");
        folder.mkdirs();
        return folder;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ReceiverBinder(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Later start commands reuse the running server. Only the first start, or one after a
        // failed bind, opens the port.
        if (serverSocket == null) {
            try {
                serverSocket = new ServerSocket(TransferKeys.port());
                new Thread(new FileReceiveTask(this), "file-receiver").start();
            } catch (IOException e) {
                // A failed bind, for example a port already in use, becomes an ERROR event with no
                // file info and the exception.
                mainHandler.post(new ReceiverEvent(this, null, ReceiverEvent.ERROR, 0, 0, e));
            }
        }
        // If the process is killed, the system does not restart this service by itself.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        try {
            if (serverSocket != null) {
                // Closing makes a blocked accept() throw, and isClosed() then stops acceptLoop.
                serverSocket.close();
            }
        } catch (IOException e) {
            // closing anyway
        }
        super.onDestroy();
    }

    /**
     * Takes one sender after another until the server socket closes.
     */
    public void acceptLoop() {
        // Must be non-null here, so this may only run after onStartCommand has opened the socket.
        ServerSocket server = serverSocket;
        while (!server.isClosed()) {
            // The next accept waits until this file is done. Closing the connection at the end is
            // what the sender's final read() waits for. An IOException from accept or from the
            // header is swallowed, and the loop goes on unless the socket is closed.
            try (Socket socket = server.accept()) {
                receive(socket);
            } catch (IOException e) {
                // the socket closed: the service stopped
            }
        }
    }

    private void receive(Socket socket) throws IOException {
        long start = System.currentTimeMillis();
        DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        // The header gives the info whose getFilePath() the bytes go to and whose getFileSize()
        // says how many to read.
        FileTransferInfo info = FileTransferInfo.readHeader(in, getReceivedFolder());
        mainHandler.post(new ReceiverEvent(this, info, ReceiverEvent.STARTED, 0, start, null));
        try (OutputStream out = new FileOutputStream(info.getFilePath())) {
            byte[] buffer = new byte[64 * 1024];
            long received = 0;
            while (received < info.getFileSize()) {
                // Never asks for more than is left, so nothing past this file is taken. For a
                // 100000-byte file, after one full 65536-byte chunk the next read asks for at most
                // 34464 bytes.
                int n = in.read(buffer, 0, (int) Math.min(buffer.length, info.getFileSize() - received));
                if (n == -1) {
                    // A stream that ends early is treated as an error, not as a shorter file.
                    throw new EOFException("the sender stopped after " + received + " bytes");
                }
                out.write(buffer, 0, n);
                received += n;
                // One PROGRESS event per read, carrying the running total and the start time.
                mainHandler.post(new ReceiverEvent(this, info, ReceiverEvent.PROGRESS, received, start, null));
            }
            mainHandler.post(new ReceiverEvent(this, info, ReceiverEvent.FINISHED, received, start, null));
        } catch (IOException e) {
            // The error is reported with 0 bytes and not rethrown, so acceptLoop goes on to the
            // next sender; a partly written file stays on disk.
            mainHandler.post(new ReceiverEvent(this, info, ReceiverEvent.ERROR, 0, start, e));
        }
    }
}
