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

    static IRTCEngine instance;

    /**
     * The process's one engine, made on the first call (so an engine initialised by one caller is
     * the one the others get); null when the app ships no engine implementation.
     */
    public static synchronized IRTCEngine getRTCEngineInstance() {
        if (instance == null) {
            try {
                instance = (IRTCEngine) Class.forName(ENGINE_CLASS).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | ClassCastException e) {
                return null;
            }
        }
        return instance;
    }
}
