// Stand-in for the outside beacon/qimei reporting SDK (com.tencent.beacon), written from its callers:
// events are accepted and dropped (logged at debug level when logging is on).
package com.tencent.beacon;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** Reports for several app keys ("tunnels") through one reporter. */
public final class BeaconAdapter {
    private static final Map<String, String> TUNNELS = new HashMap<>();

    private BeaconAdapter() {
    }

    public static synchronized void registerTunnel(String appKey, String appVersion, String channel) {
        if (appKey != null) {
            TUNNELS.put(appKey, appVersion);
        }
    }

    /** Accepts an event of a registered tunnel and drops it; returns whether it was accepted. */
    public static synchronized boolean onUserActionToTunnel(String appKey, String eventName, boolean success, long elapse, long size, Map<String, String> params, boolean realTime, boolean immediate) {
        if (appKey == null || eventName == null || !TUNNELS.containsKey(appKey)) {
            return false;
        }
        if (Log.isLoggable("BeaconStub", Log.DEBUG)) {
            Log.d("BeaconStub", "tunnel " + appKey + " event " + eventName);
        }
        return true;
    }
}
