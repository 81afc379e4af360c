package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnvSwitcherTest {

    @Test
    public void markerFileTurnsTestEnvironmentOnAndOff() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(EnvSwitcher.isTestEnv(context));

        EnvSwitcher.switchEnv(context, "test-12");
        assertTrue(EnvSwitcher.isTestEnv(context));
        assertEquals("test-12", EnvSwitcher.getTargetEnv(context));

        EnvFileStore.delete(EnvSwitcher.getCurrentEnv(context));
        assertFalse(EnvSwitcher.isTestEnv(context));
        assertEquals("", EnvSwitcher.getTargetEnv(context));

        // The developer page's toggle creates an empty marker: test env on, no target.
        EnvFileStore.save(EnvSwitcher.getCurrentEnv(context));
        assertTrue(EnvSwitcher.isTestEnv(context));
        assertEquals("", EnvSwitcher.getTargetEnv(context));
    }
}
