/*
 * Tests ReportChannel's two-stage queue. report and report(Statistic) add records to batch, and
 * flush turns the whole batch into encoded lines in pending, keeping their order. A batch that
 * reaches BATCH_SIZE flushes by itself. Each test reads the channel's batch and pending lists
 * directly.
 */
package wns.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppContext;

/** WNS statistics: collected records become encoded report lines; interceptors may drop them. */
@RunWith(RobolectricTestRunner.class)
public class ReportChannelTest {

    /**
     * JUnit builds a new test instance per test method, so each test starts with an empty channel.
     */
    private final ReportChannel channel = new ReportChannel();

    @Before
    public void setUp() {
        AppContext.setApplication(RuntimeEnvironment.getApplication());
    }

    @Test
    public void flushEncodesTheBatchIntoPendingLines() {
        channel.setClientIp("10.0.0.8");
        channel.report("wns.push.fail", 42L, 614, 0);
        Statistic statistic = channel.newStatistic();
        statistic.setValue(10, "a b&c");
        statistic.putParam("B71", "5");
        channel.report(statistic);
        // Reporting only collects; pending stays empty until a flush.
        assertEquals(0, channel.pending.size());

        channel.flush();

        assertEquals(2, channel.pending.size());
        String first = channel.pending.get(0);
        assertTrue(first, first.contains("commandid=wns.push.fail"));
        assertTrue(first, first.contains("touin=42"));
        assertTrue(first, first.contains("resultcode=614"));
        assertTrue(first, first.contains("cipuser=10.0.0.8"));
        String second = channel.pending.get(1);
        // Value 10 is written as the commandid, form-encoded: the space becomes + and the &
        // becomes %26.
        assertTrue(second, second.contains("commandid=a+b%26c"));
        // Parameters added with putParam come after the fixed fields, at the end of the line.
        assertTrue(second, second.endsWith("&B71=5"));
        assertEquals(0, channel.batch.size());
    }

    @Test
    public void interceptorMayDropAndAFullBatchFlushesItself() {
        // An interceptor that returns null drops the record before it reaches the batch; value 10
        // holds the command name passed to report.
        channel.addInterceptor(s -> "drop".equals(s.getValues()[10]) ? null : s);
        channel.report("drop", 1L, 0, 0);
        assertEquals(0, channel.batch.size());

        // BATCH_SIZE kept reports fill the batch exactly once, because the dropped report never
        // counted.
        for (int i = 0; i < ReportChannel.BATCH_SIZE; i++) {
            channel.report("wns.keep", i, 0, 0);
        }
        // Reaching the size flushed the batch on its own: batch is empty and pending holds all
        // BATCH_SIZE lines.
        assertEquals(0, channel.batch.size());
        assertEquals(ReportChannel.BATCH_SIZE, channel.pending.size());
    }
}
