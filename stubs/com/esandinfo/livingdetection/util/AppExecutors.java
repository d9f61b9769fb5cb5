/*
 * Plain stand-in for AppExecutors of the esand liveness-detection SDK, an outside service not served by any registry.
 * Gives a shared pool of background threads for network work.
 */
package com.esandinfo.livingdetection.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

    private static final AppExecutors INSTANCE = new AppExecutors();

    private final Executor networkIO = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "es-network-io");
        thread.setDaemon(true);
        return thread;
    });

    private AppExecutors() {
    }

    public static AppExecutors getInstance() {
        return INSTANCE;
    }

    public Executor networkIO() {
        return networkIO;
    }
}
