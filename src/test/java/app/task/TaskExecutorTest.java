/*
 * Checks that TaskExecutor.executeDelayed runs a task once, and no earlier than its delay. The
 * task records its own elapsed time and opens a latch, and the test then waits well past the delay
 * so that any repeat run would show in the count.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** The executor that start-up hands its delayed work to (the KV notify pass, the WNS first-run report). */
public class TaskExecutorTest {

    @Test
    public void aDelayedTaskRunsOnceAfterItsDelay() throws Exception {
        // Counts every run; only the first run records the elapsed time and counts down the latch.
        AtomicInteger runs = new AtomicInteger();
        CountDownLatch ran = new CountDownLatch(1);
        long start = System.nanoTime();
        // A one-element array, because the lambda can only capture effectively final locals.
        long[] ranAfterMs = new long[1];
        new TaskExecutor().executeDelayed(() -> {
            if (runs.incrementAndGet() == 1) {
                ranAfterMs[0] = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
                ran.countDown();
            }
        }, 300);

        assertTrue(ran.await(10, TimeUnit.SECONDS));
        assertTrue("ran after " + ranAfterMs[0] + " ms", ranAfterMs[0] >= 300);
        // Gives any repeat run 900 ms, three times the delay, to show up in the count.
        Thread.sleep(900);
        assertEquals(1, runs.get());
    }
}
