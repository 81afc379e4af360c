/*
 * Exercises EventReporterImpl's caching rules through the return value of addEvent and its
 * cacheEvents and isReported fields. The first event's name binds the reporter, and a report
 * closes the reporter only when something was cached.
 */
package com.tencent.halley.common.base.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cached download events: one event name per reporter, sent together once. */
@RunWith(RobolectricTestRunner.class)
public class EventReporterImplTest {

    @Test
    public void firstEventFixesTheNameAndOthersAreRefused() {
        EventReporterImpl reporter = new EventReporterImpl();

        // The first event fixes the name; the second uses the same name, so it is accepted despite
        // its different values.
        assertTrue(reporter.addEvent("B_DLSDK_Result", 1, 0, "ok", null, null, false));
        assertTrue(reporter.addEvent("B_DLSDK_Result", 2, 1, "retry", null, null, true));
        // A different name returns false and is not cached, which leaves two events.
        assertFalse(reporter.addEvent("B_DLSDK_Other", 1, 0, "ok", null, null, false));

        assertEquals(2, reporter.cacheEvents.size());
    }

    @Test
    public void cachedEventsAreSentOnceAndLaterEventsRefused() {
        EventReporterImpl reporter = new EventReporterImpl();
        reporter.addEvent("B_DLSDK_Result", 1, 0, "ok", null, null, false);

        reporter.reportEvents();

        // With one event cached, the report goes out and marks the reporter as reported.
        assertTrue(reporter.isReported);
        assertFalse(reporter.addEvent("B_DLSDK_Result", 1, 0, "ok", null, null, false));
    }

    @Test
    public void reportingNothingLeavesTheReporterOpen() {
        EventReporterImpl reporter = new EventReporterImpl();

        // An empty cache sends nothing and leaves isReported false, so the reporter still accepts
        // events.
        reporter.reportEvents();

        assertFalse(reporter.isReported);
        assertTrue(reporter.addEvent("B_DLSDK_Result", 1, 0, "ok", null, null, false));
    }
}
