// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.room;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import com.tencent.rtcengine.api.render.data.RTCRenderParams;
import com.tencent.rtcengine.api.room.data.RTCQualityStatistics;
import com.tencent.rtcengine.api.room.data.RTCRoomParams;
import com.tencent.rtcengine.api.room.data.RTCTranscodingConfig;
import com.tencent.rtcengine.api.room.subroom.IRTCSubRoomCtrl;
import java.lang.ref.WeakReference;

/** The room of an RTC call. */
public interface IRTCRoomCtrl {
    void enterRoom(RTCRoomParams params);
    
    void exitRoom();
    
    void switchRoom(RTCRoomParams params);
    
    void switchRole(int role);
    
    void connectOtherRoom(RTCRoomParams params);
    
    void disconnectOtherRoom();
    
    IRTCSubRoomCtrl createSubRoom(long roomId);
    
    void setRoomListener(IRTCRoomListener listener);
    
    void startRemoteView(String userId, WeakReference<ViewGroup> parent);
    
    void stopRemoteView(String userId);
    
    void stopAllRemoteView();
    
    void setRemoteRenderParams(String userId, RTCRenderParams params);
    
    void setRemoteVideoRenderListener(String userId, int pixelFormat, int bufferType, IRTCRemoteVideoRenderListener listener);
    
    void setRemoteAudioFrameListener(IRTCRemoteAudioFrameListener listener);
    
    void muteRemoteAudio(String userId, boolean mute);
    
    void setRemoteVideoStreamType(String userId, int streamType);
    
    void muteAllRemoteAudio(boolean mute);
    
    void disableSendLocalVideo(boolean disable);
    
    boolean sendSEIMsg(byte[] data, int repeatCount);
    
    void setMixTranscodingConfig(RTCTranscodingConfig config);
    
    void startPublishing(String streamId, int streamType);
    
    void stopPublishing();
    
    void setVideoMuteImage(Bitmap image, int fps);
    
    void setVideoEncodeType(int encodeType);
    
    long getDynamicVolume(String userId);
    
    RTCQualityStatistics getQualityStatistics();
}
