// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.audio.audioeffect;

/** What an accompaniment plays; build with Builder. */
public class RTCMusicAccompanyParam {
    private final String originFilePath;
    private final String dubFilePath;
    private final float progressIntervalSec;

    private RTCMusicAccompanyParam(Builder b) {
        originFilePath = b.originFilePath;
        dubFilePath = b.dubFilePath;
        progressIntervalSec = b.progressIntervalSec;
    }

    /** The original song (with voice). */
    public String getOriginFilePath() {
        return originFilePath;
    }

    /** The accompaniment track (without voice). */
    public String getDubFilePath() {
        return dubFilePath;
    }

    /** Seconds between progress events. */
    public float getProgressIntervalSec() {
        return progressIntervalSec;
    }

    public static class Builder {
        private String originFilePath;
        private String dubFilePath;
        private float progressIntervalSec = 1f;

        public Builder originFilePath(String path) {
            originFilePath = path;
            return this;
        }

        public Builder dubFilePath(String path) {
            dubFilePath = path;
            return this;
        }

        public Builder progressIntervalSec(float seconds) {
            progressIntervalSec = seconds;
            return this;
        }

        public RTCMusicAccompanyParam build() {
            return new RTCMusicAccompanyParam(this);
        }
    }
}
