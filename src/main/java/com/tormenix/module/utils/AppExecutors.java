/*
 * Lazily created singleton holding three executors for the life of the process. Disk work runs on
 * a single thread, network work on a three-thread pool, and main-thread work is posted to the main
 * Looper.
 */
package com.tormenix.module.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared executors: one thread for disk (tasks run in order), a small pool for network calls, and
 * the main thread.
 */
public class AppExecutors {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile AppExecutors instance;

    private final Executor diskIO = Executors.newSingleThreadExecutor();
    /**
     * At most three network tasks run at once. Further tasks wait in the pool's queue.
     */
    private final Executor networkIO = Executors.newFixedThreadPool(3);
    private final Executor mainThread = new MainThreadExecutor();

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // post queues the task even when the caller is already on the main thread. The task
            // then runs after the current message, never inline.
            mainThreadHandler.post(command);
        }
    }
}
