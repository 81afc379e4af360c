// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.room.subroom;

/** Events of a sub-room. */
public interface IRTCSubRoomListener {
    void onEnterSubRoom(IRTCSubRoomCtrl room, long result, String message);
    
    void onExitSubRoom(IRTCSubRoomCtrl room, int reason);
    
    void onSwitchRole(IRTCSubRoomCtrl room, int errCode, String errMsg);
    
    void onRemoteUserEnterSubRoom(IRTCSubRoomCtrl room, String userId);
    
    void onRemoteUserLeaveSubRoom(IRTCSubRoomCtrl room, String userId, int reason);
    
    void onRemoteUserAudioAvailable(IRTCSubRoomCtrl room, String userId, boolean available);
    
    void onRemoteUserVideoAvailable(IRTCSubRoomCtrl room, String userId, boolean available);
    
    void onRemoteUserFirstVideoFrameReceived(IRTCSubRoomCtrl room, String userId, int streamType, int width, int height);
    
    void onFirstAudioFrameReceived(IRTCSubRoomCtrl room, String userId);
    
    void onFirstLocalVideoFrameSent(IRTCSubRoomCtrl room, int streamType);
    
    void onFirstLocalAudioFrameSent(IRTCSubRoomCtrl room);
    
    void onReceiveSEIMsg(IRTCSubRoomCtrl room, String userId, byte[] data);
    
    void onReceiveCustomCmdMsg(IRTCSubRoomCtrl room, String userId, int cmdId, int seq, byte[] message);
    
    void onMissCustomCmdMsg(IRTCSubRoomCtrl room, String userId, int cmdId, int errCode, int missed);
    
    void onEvent(IRTCSubRoomCtrl room, int event, int errCode, String errMsg, Object payload);
}
