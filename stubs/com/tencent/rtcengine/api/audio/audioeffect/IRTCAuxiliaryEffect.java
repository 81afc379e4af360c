// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.audio.audioeffect;

/** An effect mixed into the sent audio (music, custom audio). */
public interface IRTCAuxiliaryEffect extends IAudioEffect {

}
