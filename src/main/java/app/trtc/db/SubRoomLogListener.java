/*
 * Logs sub-room events: each implemented callback writes one line under the tag
 * "TRTCSubRoomListener" that starts with the callback name and the room id read from the control,
 * followed by the callback's arguments. The generic event, custom-command, missed-command and SEI
 * callbacks are left empty and log nothing. Subclasses override callbacks and call super first, so
 * the log line is written before their own handling.
 */
package app.trtc.db;

import com.tencent.rtcengine.api.room.subroom.IRTCSubRoomCtrl;
import com.tencent.rtcengine.api.room.subroom.IRTCSubRoomListener;

import app.live.api.log.Logger2;

public class SubRoomLogListener implements IRTCSubRoomListener {
    @Override
    public void onEnterSubRoom(IRTCSubRoomCtrl rtcSubRoomCtrl, long code, String desc) {
        // The long result code and the description are logged as given, so a line is written for
        // every code value, success or failure alike.
        Logger2.log("TRTCSubRoomListener", "onEnterSubRoom, roomId:%d, code:%d, message:%s", rtcSubRoomCtrl.getRoomId(), code, desc);
    }

    @Override
    public void onExitSubRoom(IRTCSubRoomCtrl rtcSubRoomCtrl, int code) {
        // The int argument is logged under the label reason.
        Logger2.log("TRTCSubRoomListener", "onExitSubRoom, roomId:%d, reason:%d", rtcSubRoomCtrl.getRoomId(), code);
    }

    @Override
    public void onSwitchRole(IRTCSubRoomCtrl rtcSubRoomCtrl, int code, String desc) {
        Logger2.log("TRTCSubRoomListener", "onSwitchRole, roomId:%d, code:%d, message:%s", rtcSubRoomCtrl.getRoomId(), code, desc);
    }

    @Override
    public void onRemoteUserEnterSubRoom(IRTCSubRoomCtrl rtcSubRoomCtrl, String rtcUserId) {
        Logger2.log("TRTCSubRoomListener", "onRemoteUserEnterSubRoom, roomId:%d, remoteUserId:%s", rtcSubRoomCtrl.getRoomId(), rtcUserId);
    }

    @Override
    public void onRemoteUserLeaveSubRoom(IRTCSubRoomCtrl rtcSubRoomCtrl, String rtcUserId, int code) {
        Logger2.log("TRTCSubRoomListener", "onRemoteUserLeaveSubRoom, roomId:%d, remoteUserId:%s, reason:%d", rtcSubRoomCtrl.getRoomId(), rtcUserId, code);
    }

    @Override
    public void onRemoteUserAudioAvailable(IRTCSubRoomCtrl rtcSubRoomCtrl, String rtcUserId, boolean available) {
        Logger2.log("TRTCSubRoomListener", "onRemoteUserAudioAvailable, roomId:%d, remoteUserId:%s, available:%b", rtcSubRoomCtrl.getRoomId(), rtcUserId, available);
    }

    @Override
    public void onRemoteUserVideoAvailable(IRTCSubRoomCtrl rtcSubRoomCtrl, String rtcUserId, boolean available) {
        Logger2.log("TRTCSubRoomListener", "onRemoteUserVideoAvailable, roomId:%d, remoteUserId:%s, available:%b", rtcSubRoomCtrl.getRoomId(), rtcUserId, available);
    }

    /**
     * Empty, so generic engine events, custom commands, missed commands and SEI data on a sub-room
     * produce no log line here, and an override that calls super gets nothing from this class.
     */
    @Override
    public void onEvent(IRTCSubRoomCtrl rtcSubRoomCtrl, int i, int i1, String s, Object o) {

    }

    @Override
    public void onReceiveCustomCmdMsg(IRTCSubRoomCtrl rtcSubRoomCtrl, String s, int i, int i1, byte[] bytes) {

    }

    @Override
    public void onMissCustomCmdMsg(IRTCSubRoomCtrl rtcSubRoomCtrl, String s, int i, int i1, int i2) {

    }

    @Override
    public void onReceiveSEIMsg(IRTCSubRoomCtrl rtcSubRoomCtrl, String s, byte[] bytes) {

    }

    @Override
    public void onFirstLocalVideoFrameSent(IRTCSubRoomCtrl rtcSubRoomCtrl, int i) {
        // The int argument is not written to the log; only the room id is.
        Logger2.log("TRTCSubRoomListener", "onFirstLocalVideoFrameSent, roomId:%d", rtcSubRoomCtrl.getRoomId());
    }

    @Override
    public void onFirstAudioFrameReceived(IRTCSubRoomCtrl rtcSubRoomCtrl, String s) {
        Logger2.log("TRTCSubRoomListener", "onFirstAudioFrameReceived, roomId:%d, userId:%s", rtcSubRoomCtrl.getRoomId(), s);
    }

    @Override
    public void onFirstLocalAudioFrameSent(IRTCSubRoomCtrl rtcSubRoomCtrl) {
        Logger2.log("TRTCSubRoomListener", "onFirstLocalAudioFrameSent, roomId:%d", rtcSubRoomCtrl.getRoomId());
    }

    @Override
    public void onRemoteUserFirstVideoFrameReceived(IRTCSubRoomCtrl rtcSubRoomCtrl, String s, int i, int i1, int i2) {
        // Only the room and user ids are logged; the stream type, width and height arguments are
        // dropped.
        Logger2.log("TRTCSubRoomListener", "onRemoteUserFirstVideoFrameReceived, roomId:%d, userId:%s", rtcSubRoomCtrl.getRoomId(), s);
    }
}
