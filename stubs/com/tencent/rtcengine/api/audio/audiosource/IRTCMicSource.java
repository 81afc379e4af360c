// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.audio.audiosource;

/** The microphone of an RTC call. */
public interface IRTCMicSource extends IAudioBaseSource {
    void startMic(int scenario);
    
    void stopMic();
    
    boolean isMicEnable();
    
    void muteLocalMic(boolean mute);
    
    void setAudioCaptureVolume(int volume);
    
    int getAudioCaptureVolume();
    
    void enableVoiceEarMonitor(boolean enable);
    
    void setVoiceEarMonitorVolume(int volume);
    
    void setAudioRoute(int route);
    
    void setSystemVolumeType(int type);
    
    void setCaptureFrameOutListener(IAudioBaseSource.IAudioFrameOutListener listener);
}
