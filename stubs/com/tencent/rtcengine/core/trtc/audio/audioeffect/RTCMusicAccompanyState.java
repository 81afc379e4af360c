// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.core.trtc.audio.audioeffect;

/** The state of an accompaniment player, as a number the state strategy checks against. */
public class RTCMusicAccompanyState {
    public static final int IDLE = 0;
    public static final int PREPARED = 1;
    public static final int PLAYING = 2;
    public static final int PAUSED = 3;
    public static final int STOPPED = 4;
    public static final int ERROR = 5;

    private volatile int state = IDLE;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
