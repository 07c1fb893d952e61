/*
 * Floods the shared TaskQueue singleton with 3000 tasks that each record how many tasks overlap
 * and then report their own completion through onTaskFinished. A latch counts finished tasks. A
 * temporary default uncaught-exception handler catches failures thrown on worker threads, which
 * could not otherwise fail the test.
 */
package com.elvivan.icampus.android.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/** The queue every feed request runs through. */
public class TaskQueueTest {

    /** Tasks enqueued while workers finish all run once, five at a time at most, and no worker fails. */
    @Test
    public void everyTaskRunsOnceWhileWorkersFinish() throws Exception {
        final int tasks = 3000;
        final CountDownLatch done = new CountDownLatch(tasks);
        final AtomicInteger runs = new AtomicInteger();
        final AtomicInteger running = new AtomicInteger();
        final AtomicInteger mostRunning = new AtomicInteger();
        final AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions on worker threads would not reach JUnit, so they are captured here and
        // checked after the run; the previous handler is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> failure.set(e));
        final TaskQueue queue = TaskQueue.getInstance();
        try {
            for (int i = 0; i < tasks; i++) {
                queue.enqueue(new Runnable() {
                    public void run() {
                        try {
                            mostRunning.accumulateAndGet(running.incrementAndGet(), Math::max);
                            runs.incrementAndGet();
                            running.decrementAndGet();
                            // Each task marks itself finished from inside run, so enqueue and
                            // onTaskFinished overlap across threads for the whole test.
                            queue.onTaskFinished(this);
                        } finally {
                            done.countDown();
                        }
                    }
                });
            }
            assertTrue(done.getCount() + " tasks never ran", done.await(20, TimeUnit.SECONDS));
            // countDown fires only after onTaskFinished returns, so this short pause lets any
            // worker still winding down throw before the handler is restored.
            Thread.sleep(100);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertNull(failure.get());
        assertEquals(tasks, runs.get());
        assertTrue(mostRunning.get() <= 5);
    }
}
