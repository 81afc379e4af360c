// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.room;

/** Events of the room. */
public interface IRTCRoomListener {
    void onEnterRoom(long result, String message);
    
    void onExitRoom(int reason);
    
    void onSwitchRole(int errCode, String errMsg);
    
    void onSwitchRoom(int errCode, String errMsg);
    
    void onConnectOtherRoom(String userId, int errCode, String errMsg);
    
    void onDisConnectOtherRoom(int errCode, String errMsg);
    
    void onRemoteUserEnterRoom(String userId);
    
    void onRemoteUserLeaveRoom(String userId, int reason);
    
    void onRemoteUserVideoAvailable(String userId, boolean available);
    
    void onRemoteUserAudioAvailable(String userId, boolean available);
    
    void onRemoteUserFirstVideoFrameReceived(String userId, int streamType, int width, int height);
    
    void onFirstAudioFrameReceived(String userId);
    
    void onFirstLocalVideoFrameSent(int streamType);
    
    void onFirstLocalAudioFrameSent();
    
    void onMixTranscodingConfig(int errCode, String errMsg);
    
    void onStartPublishing(int errCode, String errMsg);
    
    void onStopPublishing(int errCode, String errMsg);
    
    void onMissCustomCmdMsg(String userId, int cmdId, int errCode, int missed);
    
    void onReceivedSEIMsg(String userId, byte[] data);
    
    void onRecvCustomCmdMsgReceived(String userId, int cmdId, int seq, byte[] message);
    
    void onEncodeTypeChanged(int type);
    
    void onEvent(int event, int errCode, String errMsg, Object payload);
}
