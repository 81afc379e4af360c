// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api;

/** The RTMP push engine. */
public interface IRTMPEngine {
    void resetEngine();
}
