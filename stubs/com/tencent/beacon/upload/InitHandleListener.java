// Stand-in for the outside beacon/qimei reporting SDK (com.tencent.beacon), written from its callers:
// events are accepted and dropped (logged at debug level when logging is on).
package com.tencent.beacon.upload;

/** Told when the reporter has started and when its device id (QIMEI) is ready. */
public interface InitHandleListener {
    void onInitEnd();

    void onStrategyQuerySuccess();
}
