// Stand-in for the outside beacon reporting SDK (com.tencent.tabbeacon, the copy bundled with the TAB config SDK), written from its callers:
// events are accepted and dropped (logged at debug level when logging is on).
package com.tencent.tabbeacon.event.open;

/** How soon an event should go out. */
public enum EventType {
    NORMAL, REALTIME
}
