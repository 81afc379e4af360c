// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.room.subroom;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import com.tencent.rtcengine.api.render.data.RTCRenderParams;
import com.tencent.rtcengine.api.room.IRTCRemoteAudioFrameListener;
import com.tencent.rtcengine.api.room.IRTCRemoteVideoRenderListener;
import com.tencent.rtcengine.api.room.data.RTCRoomParams;
import java.lang.ref.WeakReference;

/** A second room the call is in at the same time. */
public interface IRTCSubRoomCtrl {
    long getRoomId();
    
    void enterSubRoom(RTCRoomParams params);
    
    void exitSubRoom();
    
    void destroySubRoom();
    
    void switchRole(int role);
    
    void setSubRoomListener(IRTCSubRoomListener listener);
    
    void startRemoteView(String userId, WeakReference<ViewGroup> parent);
    
    void stopRemoteView(String userId);
    
    void stopAllRemoteView();
    
    void setRemoteRenderParams(String userId, RTCRenderParams params);
    
    void setRemoteVideoRenderListener(String userId, int pixelFormat, int bufferType, IRTCRemoteVideoRenderListener listener);
    
    void setRemoteAudioFrameListener(IRTCRemoteAudioFrameListener listener);
    
    void muteRemoteAudio(String userId, boolean mute);
    
    void muteAllRemoteAudio(boolean mute);
    
    void disableSendLocalVideo(boolean disable);
    
    boolean sendSEIMsg(byte[] data, int repeatCount);
    
    void setVideoMuteImage(Bitmap image, int fps);
    
    long getDynamicVolume(String userId);
}
