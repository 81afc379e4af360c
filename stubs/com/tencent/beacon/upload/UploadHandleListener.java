// Stand-in for the outside beacon/qimei reporting SDK (com.tencent.beacon), written from its callers:
// events are accepted and dropped (logged at debug level when logging is on).
package com.tencent.beacon.upload;

/** Told of each upload; the stand-in uploads nothing. */
public interface UploadHandleListener {
    void onUploadEnd(int requestKey, int responseKey, long sentBytes, long receivedBytes, boolean success, String msg);
}
