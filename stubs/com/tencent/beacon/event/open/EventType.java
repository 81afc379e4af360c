// Stand-in for the outside beacon/qimei reporting SDK (com.tencent.beacon), written from its callers:
// events are accepted and dropped (logged at debug level when logging is on).
package com.tencent.beacon.event.open;

/** How soon an event should go out. */
public enum EventType {
    NORMAL, REALTIME
}
