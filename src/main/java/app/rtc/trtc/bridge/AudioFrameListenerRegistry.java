/*
 * Declares the two setters through which callers register or clear local-output and remote
 * audio-frame listeners.
 */
package app.rtc.trtc.bridge;

import com.tencent.rtcengine.api.audio.audiosource.IAudioBaseSource;
import com.tencent.rtcengine.api.room.IRTCRemoteAudioFrameListener;

/** Registration of audio-frame callbacks. */
public interface AudioFrameListenerRegistry {

  void setAudioFrameOutListener(IAudioBaseSource.IAudioFrameOutListener listener);

  void setRemoteAudioFrameListener(IRTCRemoteAudioFrameListener listener);
}
