// Stand-in for the outside beacon/qimei reporting SDK (com.tencent.beacon), written from its callers:
// events are accepted and dropped (logged at debug level when logging is on).
package com.tencent.beacon.event.open;

import android.util.Log;

import java.util.concurrent.atomic.AtomicLong;

/** The reporter: accepts each well-formed event and drops it. */
public final class BeaconReport {
    private static final BeaconReport INSTANCE = new BeaconReport();
    private final AtomicLong nextId = new AtomicLong(1);

    private BeaconReport() {
    }

    public static BeaconReport getInstance() {
        return INSTANCE;
    }

    public String getSDKVersion() {
        return "stub-1.0";
    }

    public EventResult report(BeaconEvent event) {
        if (event == null || event.getCode() == null || event.getCode().isEmpty()) {
            return new EventResult(EventResult.ERROR_INVALID, -1, "event code is empty");
        }
        if (Log.isLoggable("BeaconStub", Log.DEBUG)) {
            Log.d("BeaconStub", "event " + event.getCode() + " (" + event.getType() + ")");
        }
        return new EventResult(EventResult.SUCCESS, nextId.getAndIncrement(), "");
    }
}
