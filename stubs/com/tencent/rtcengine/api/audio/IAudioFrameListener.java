// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.audio;

import com.tencent.rtcengine.api.audio.data.RTCAudioFrame;

/** Receives audio frames; the type tells which point of the pipeline they come from. */
public interface IAudioFrameListener {
    void onFrameReceived(int type, RTCAudioFrame frame, String userId);
}
