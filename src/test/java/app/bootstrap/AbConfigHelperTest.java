/*
 * Checks the JSON serializer that caches AB config payloads. A payload with string values, int
 * values and text must come back intact from encode then decode. A null payload, an empty string
 * or malformed JSON must each give null without throwing.
 */
package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.cloudconfig.core.ConfigPayload;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AbConfigHelperTest {

    @Test
    public void cachedAbConfigReadsBackWhatWasWritten() {
        AbConfigHelper.JsonSerializer codec = new AbConfigHelper.JsonSerializer();
        ConfigPayload payload = new ConfigPayload();
        payload.stringValues = new HashMap<>();
        payload.stringValues.put("feed_report_min_time", "650");
        payload.intValues = new HashMap<>();
        // After the round trip, getLoopTime is expected to return 60, the value stored here under
        // loopTime.
        payload.intValues.put("loopTime", 60);
        payload.text = "v3";

        ConfigPayload read = (ConfigPayload) codec.decode(codec.encode(payload));

        assertEquals("650", read.stringValues.get("feed_report_min_time"));
        assertEquals(60, read.getLoopTime());
        assertEquals("v3", read.text);
    }

    @Test
    public void missingOrBrokenCacheGivesNoConfig() {
        AbConfigHelper.JsonSerializer codec = new AbConfigHelper.JsonSerializer();

        assertNull(codec.encode(null));
        assertNull(codec.decode(""));
        assertNull(codec.decode("{not json"));
    }
}
