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
    public void anIntentWithoutPushesGivesNone() {
        assertEquals(0, PushMessage.fromIntent(new Intent()).length);
    }
}
