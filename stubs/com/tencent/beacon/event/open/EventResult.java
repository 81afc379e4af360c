// Stand-in for the outside beacon/qimei reporting SDK (com.tencent.beacon), written from its callers:
// events are accepted and dropped (logged at debug level when logging is on).
package com.tencent.beacon.event.open;

/** What became of a reported event. */
public final class EventResult {
    public static final int SUCCESS = 0;
    public static final int ERROR_INVALID = 1;

    public final int errorCode;
    public final long eventID;
    public final String errMsg;

    EventResult(int errorCode, long eventID, String errMsg) {
        this.errorCode = errorCode;
        this.eventID = eventID;
        this.errMsg = errMsg;
    }

    public boolean isSuccess() {
        return errorCode == SUCCESS;
    }
}
