// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.audio.audioeffect;

/** An accompaniment with an original and an accompaniment track. */
public interface IRTCQQMusicAccompany extends IRTCMusicAccompany {
    void switchAccompanyType(int type);
}
