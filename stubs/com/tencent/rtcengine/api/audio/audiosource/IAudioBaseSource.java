// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.audio.audiosource;

import com.tencent.rtcengine.api.audio.IAudioFrameListener;

/** A source of the sent audio. */
public interface IAudioBaseSource {
    /** Receives the audio frames a source captures. */
    interface IAudioFrameOutListener extends IAudioFrameListener {
        }
}
