package com.tencent.odk;

/**
 * Told once all events held in memory have been sent (see StatService.commitAllEventsInMem).
 */
public interface OdkCommitEventCallback {
    void onEventCommitFinished();
}
