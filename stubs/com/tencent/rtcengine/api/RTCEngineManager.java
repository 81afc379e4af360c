// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api;

/**
 * Hands out the engine. The engine implementation ships in the app (class named by
 * ENGINE_CLASS); it is found by name, so this API stays apart from it.
 */
public final class RTCEngineManager {
    static final String ENGINE_CLASS = "e.n.v.engine.RtcEngineProxy";
    static final String SDK_VERSION = "stub-1.0";

    private RTCEngineManager() {
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    /** A new engine; null when the app ships no engine implementation. */
    public static IRTCEngine getRTCEngineInstance() {
        try {
            return (IRTCEngine) Class.forName(ENGINE_CLASS).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
