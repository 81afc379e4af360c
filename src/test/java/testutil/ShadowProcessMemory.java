package testutil;

import android.app.ActivityManager;
import android.os.Debug;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

/**
 * Test aid (robolectric.properties): a device's memory figures of the app's processes, which
 * Robolectric's activity manager lacks (it answers null); the live's stream stats read them each
 * second.
 */
@Implements(ActivityManager.class)
public class ShadowProcessMemory extends ShadowActivityManager {

    @Implementation
    protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
        Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
        for (int i = 0; i < pids.length; i++) {
            infos[i] = new Debug.MemoryInfo();
        }
        return infos;
    }
}
