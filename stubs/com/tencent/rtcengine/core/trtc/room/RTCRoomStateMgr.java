// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.core.trtc.room;

/**
 * The room state of an engine: 1 out of the room, 2 entering, 3 in the room. Its short method
 * names are the ones the callers use: a() reads the state, a(int) sets it, b() tells whether the
 * engine is in the room.
 */
public class RTCRoomStateMgr {
    public static final int STATE_OUT = 1;
    public static final int STATE_ENTERING = 2;
    public static final int STATE_IN = 3;

    private volatile int state = STATE_OUT;

    public int a() {
        return state;
    }

    public void a(int newState) {
        state = newState;
    }

    public boolean b() {
        return state == STATE_IN;
    }
}
