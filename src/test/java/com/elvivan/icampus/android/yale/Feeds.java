package com.elvivan.icampus.android.yale;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import server.FeedServer;

/** Starts the feed stand-in once for the test JVM and waits for the app's feed requests. */
final class Feeds {
    static final int PORT = 8089;
    private static boolean started;

    private Feeds() {
    }

    static synchronized void start() throws Exception {
        if (!started) {
            FeedServer.start(PORT);
            started = true;
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the feed");
            }
            Thread.sleep(20);
        }
    }
}
