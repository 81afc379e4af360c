/*
 * Checks that FeedConfig reads feed_report_min_time from the current cloud config payload, falling
 * back to 400 when the key is missing or is not a number.
 */
package app.feed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.cloudconfig.core.ConfigPayload;
import app.cloudconfig.core.ConfigStore;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedConfigTest {

    /**
     * ConfigStore.current is static, and resetting it keeps one test's payload from reaching the
     * others.
     */
    @After
    public void tearDown() {
        ConfigStore.current = new ConfigPayload();
    }

    /**
     * Replaces the whole payload with one that holds a single string value.
     */
    private static void cloudConfig(String key, String value) {
        ConfigPayload payload = new ConfigPayload();
        payload.stringValues = new HashMap<>();
        payload.stringValues.put(key, value);
        ConfigStore.current = payload;
    }

    @Test
    public void feedReportMinTimeComesFromTheCloudConfigWithDefault400() {
        // A fresh payload without this key gives the default of 400.
        ConfigStore.current = new ConfigPayload();
        assertEquals(400, FeedConfig.getFeedReportMinTime());

        cloudConfig("feed_report_min_time", "650");
        assertEquals(650, FeedConfig.getFeedReportMinTime());

        // A value that is no number keeps the default (release mode).
        cloudConfig("feed_report_min_time", "soon");
        assertEquals(400, FeedConfig.getFeedReportMinTime());
    }
}
