// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.report;

import java.util.Map;

/** Receives the engine's report events, for the app to send. */
public interface IRTCReportListener {
    void reportEvent(String appKey, boolean realtime, String eventName, Map<String, String> params);
}
