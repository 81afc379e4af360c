package testutil;

import android.app.ActivityManager;
import android.os.Debug;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

/**
 * The test host has no system server to ask for a process's memory, where a device answers each
 * process asked for: here each gets an empty reading (as the host's own ActivityManager otherwise
 * gives none). Registered for every test in robolectric.properties.
 */
@Implements(ActivityManager.class)
public class ProcessMemoryShadow extends ShadowActivityManager {

    @Implementation
    protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
        Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
        for (int i = 0; i < pids.length; i++) {
            infos[i] = new Debug.MemoryInfo();
        }
        return infos;
    }
}
