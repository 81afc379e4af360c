package wns.data.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job M1: pushes cross the process boundary in an Intent and come out field for field. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushMessageTest {

    @Test
    public void pushesSurviveTheIntentRoundTrip() {
        PushMessage first = new PushMessage(1000L);
        first.setTime(2000L);
        first.setData(new byte[] {1, 2, 3});
        first.setSrc((byte) 4);
        first.setFlag((byte) 5);
        PushMessage second = new PushMessage(3000L);

        Intent intent = new Intent();
        PushMessage.toIntent(intent, new PushMessage[] {first, second});
        PushMessage[] read = PushMessage.fromIntent(intent);

        assertEquals(2, read.length);
        assertEquals(1000L, read[0].getAddTime());
        assertEquals(2000L, read[0].getTime());
        assertArrayEquals(new byte[] {1, 2, 3}, read[0].getData());
        assertEquals(4, read[0].getSrc());
        assertEquals(5, read[0].getFlag());
        assertEquals(3000L, read[1].getAddTime());
        assertNull(read[1].getData());
    }

    @Test
    public void anIntentWithoutPushesGivesNone() {
        assertEquals(0, PushMessage.fromIntent(new Intent()).length);
    }
}
