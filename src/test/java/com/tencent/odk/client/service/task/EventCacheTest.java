/*
 * Lowers the batch limit to 3, adds seven events and a null, then polls batches until the cache is
 * empty. tearDown puts the static limit back to 30 so other tests see the usual value.
 */
package com.tencent.odk.client.service.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tencent.odk.StatConfig;

import org.junit.After;
import org.junit.Test;

/** Job M8: events wait in memory in batches of at most the max batch count, oldest batch first. */
public class EventCacheTest {

    @After
    public void tearDown() {
        StatConfig.maxBatchReportCount = 30;
    }

    @Test
    public void batchesFillUpToTheMaxCountAndPollOldestFirst() {
        StatConfig.setMaxBatchReportCount(3);
        EventCache cache = new EventCache();
        for (int i = 0; i < 7; i++) {
            cache.add("event" + i);
        }
        // The null is not stored, so the size stays 7.
        cache.add(null);

        assertEquals(7, cache.getSize());
        // Seven events with a limit of 3 split into batches of 3, 3 and 1 in insertion order;
        // polling the empty cache then returns null.
        assertEquals("[event0, event1, event2]", cache.pollBatch().toString());
        assertEquals("[event3, event4, event5]", cache.pollBatch().toString());
        assertEquals("[event6]", cache.pollBatch().toString());
        assertEquals(0, cache.getSize());
        assertNull(cache.pollBatch());
    }
}
