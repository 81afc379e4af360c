/*
 * Tests MonitorHelper's state directly. The trackCmds map decides which command becomes the single
 * tracked one. Event times are stored per event, and the first recorded time wins. elapsedBetween
 * derives durations from stored times and returns -1 when one end is missing.
 */
package com.tencent.wnsnetsdk.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.core.AppContext;

/** The WNS start-up monitor: which command is tracked, and how event times are kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MonitorHelperTest {

    @Before
    public void setUp() {
        // The WNS logger reads its settings through the application context.
        AppContext.setApplication(RuntimeEnvironment.getApplication());
    }

    @Test
    public void onlyTheFirstEnabledCommandIsTracked() {
        // The map is filled directly: wns.login and wns.other are enabled, wns.off is disabled.
        MonitorHelper helper = new MonitorHelper();
        helper.trackCmds.put("wns.login", true);
        helper.trackCmds.put("wns.off", false);
        helper.trackCmds.put("wns.other", true);

        // Unknown and disabled commands return false without taking the tracked slot.
        assertFalse(helper.trackCmd("wns.unknown"));
        assertFalse(helper.trackCmd("wns.off"));
        // The first enabled command asked about becomes the tracked one.
        assertTrue(helper.trackCmd("wns.login"));
        // Once a command is tracked, even an enabled command such as wns.other returns false.
        assertFalse(helper.trackCmd("wns.other"));
        assertEquals("wns.login", helper.getTrackedCmd());
    }

    @Test
    public void eventsAreKeptOnceAndServiceStartWaitsForTheBind() {
        MonitorHelper helper = new MonitorHelper();

        assertTrue(helper.recordEventAt(MonitorHelper.MonitorEvent.NET_SERVICE_SERVICE_START, 1000));
        // A second record of the same event is refused, so its time stays 1000.
        assertFalse(helper.recordEventAt(MonitorHelper.MonitorEvent.NET_SERVICE_SERVICE_START, 2000));
        assertTrue(helper.storeEventTime(MonitorHelper.MonitorEvent.NET_SERVICE_SERVICE_END, 1500));

        // pendingEvents holds only the recorded start; the end written by storeEventTime is not
        // added there.
        assertEquals(Collections.singletonList(MonitorHelper.MonitorEvent.NET_SERVICE_SERVICE_START), helper.pendingEvents);
        // 1500 minus 1000 gives 500.
        assertEquals(500, helper.elapsedBetween(MonitorHelper.MonitorEvent.NET_SERVICE_SERVICE_START,
                MonitorHelper.MonitorEvent.NET_SERVICE_SERVICE_END));
        // INIT was never recorded, so this pair gives -1.
        assertEquals(-1, helper.elapsedBetween(MonitorHelper.MonitorEvent.INIT,
                MonitorHelper.MonitorEvent.NET_SERVICE_SERVICE_END));
        // A code with no matching event maps to UNKNOWN.
        assertEquals(MonitorHelper.MonitorEvent.UNKNOWN, MonitorHelper.eventOf(999));
    }
}
