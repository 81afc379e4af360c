/*
 * Supplies an IRTCRoomListener whose callbacks all have empty bodies, so any room event delivered
 * to it is dropped. The object is meant to be shared: getInstance builds it on first use and
 * afterwards returns whatever the static field holds.
 */
package app.report.model;

import com.tencent.rtcengine.api.room.IRTCRoomListener;

/**
 * 说明：房间内监听器的空实现
 */
public class NoOpRoomListener implements IRTCRoomListener {
    /**
     * Holds the shared listener once created; volatile so a thread that reads it as non-null
     * outside the lock sees a fully constructed object.
     */
    public static volatile IRTCRoomListener instance;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, the
     * lock serialises first creation, and the inner test stops a second thread that also saw null
     * from building another one.
     */
    public static IRTCRoomListener getInstance() {
        if (instance == null) {
            synchronized (NoOpRoomListener.class) {
                if (instance == null) {
                    instance = new NoOpRoomListener();
                }
            }
        }
        return instance;
    }

    /**
     * Each override here ignores its arguments and returns at once; none stores state or forwards
     * the call.
     */
    @Override
    public void onEnterRoom(long cost, String info) {

    }

    @Override
    public void onExitRoom(int reason) {

    }

    @Override
    public void onRemoteUserEnterRoom(String roomId) {

    }

    @Override
    public void onRemoteUserFirstVideoFrameReceived(String roomId, int streamType, int width, int height) {

    }

    @Override
    public void onRemoteUserLeaveRoom(String roomId, int reason) {

    }

    @Override
    public void onRemoteUserVideoAvailable(String roomId, boolean available) {

    }

    @Override
    public void onRemoteUserAudioAvailable(String roomId, boolean available) {

    }

    @Override
    public void onSwitchRole(int code, String message) {

    }

    @Override
    public void onConnectOtherRoom(String userId, int errCode, String errMsg) {

    }

    @Override
    public void onDisConnectOtherRoom(int errCode, String errMsg) {

    }

    @Override
    public void onMixTranscodingConfig(int errCode, String errMsg) {

    }

    @Override
    public void onSwitchRoom(int errCode, String errMsg) {

    }

    @Override
    public void onStartPublishing(int errCode, String errMsg) {

    }

    @Override
    public void onStopPublishing(int errCode, String errMsg) {

    }

    @Override
    public void onMissCustomCmdMsg(String roomId, int userID, int errCode, int missed) {

    }

    @Override
    public void onReceivedSEIMsg(String roomId, byte[] message) {

    }

    @Override
    public void onRecvCustomCmdMsgReceived(String roomId, int cmdID, int seq, byte[] message) {

    }


    @Override
    public void onFirstAudioFrameReceived(String roomId) {

    }

    @Override
    public void onEncodeTypeChanged(int type) {

    }

    @Override
    public void onFirstLocalVideoFrameSent(int streamType) {

    }

    @Override
    public void onFirstLocalAudioFrameSent() {

    }

    /**
     * Catch-all event hook; the event code, error, message and payload are all ignored.
     */
    @Override
    public void onEvent(int event, int errCode, String errMsg, Object payload) {

    }
}
