// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api;

/** Start-up parameters of the engine; build with Builder. */
public class RTCEngineParams {
    /** Engine types. */
    public static final int ENGINE_TYPE_TRTC = 1;

    private final int sdkAppID;
    private final int engineType;

    private RTCEngineParams(Builder b) {
        sdkAppID = b.sdkAppID;
        engineType = b.engineType;
    }

    public int getSdkAppID() {
        return sdkAppID;
    }

    public int getEngineType() {
        return engineType;
    }

    public static class Builder {
        private int sdkAppID;
        private int engineType = ENGINE_TYPE_TRTC;

        public Builder setSdkAppID(int sdkAppID) {
            this.sdkAppID = sdkAppID;
            return this;
        }

        public Builder setEngineType(int engineType) {
            this.engineType = engineType;
            return this;
        }

        public RTCEngineParams build() {
            return new RTCEngineParams(this);
        }
    }
}
