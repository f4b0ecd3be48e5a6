/*
 * Queues background work on one shared pool of two threads, so at most two tasks run at once and
 * the rest wait in order.
 */
package com.file.manager.listener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread.
 */
public class TaskRunner {
    private static final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
