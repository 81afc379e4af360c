/*
 * Supplies an IRTCSubRoomListener whose callbacks all have empty bodies, shared as one lazily
 * built instance. Each callback receives the IRTCSubRoomCtrl that raised it, but none reads it, so
 * sub-room events routed here have no effect. getInstance creates the object on first use and
 * later returns whatever the static field holds.
 */
package rtc.room.subroom;

import com.tencent.rtcengine.api.room.subroom.IRTCSubRoomCtrl;
import com.tencent.rtcengine.api.room.subroom.IRTCSubRoomListener;

/**
 * 说明：SubRoomListener的空实现
 */
public class NoOpSubRoomListener implements IRTCSubRoomListener {

    /**
     * Shared instance; volatile so the unlocked null test in getInstance never sees a partly built
     * object.
     */
    public static volatile IRTCSubRoomListener instance;

    /**
     * Double-checked locking: only the first callers contend for the class lock, and the inner
     * null test stops a second thread from replacing an instance another thread has just created.
     */
    public static IRTCSubRoomListener getInstance() {
        if (instance == null) {
            synchronized (NoOpSubRoomListener.class) {
                if (instance == null) {
                    instance = new NoOpSubRoomListener();
                }
            }
        }
        return instance;
    }

    /**
     * Catch-all event hook; ignores the sub-room control, event code, error, message and payload.
     */
    @Override
    public void onEvent(IRTCSubRoomCtrl subRoomCtrl,int event, int errCode, String errMsg, Object payload) {

    }

    @Override
    public void onEnterSubRoom(IRTCSubRoomCtrl subRoomCtrl,long cost, String info) {

    }

    @Override
    public void onExitSubRoom(IRTCSubRoomCtrl subRoomCtrl,int reason) {

    }

    @Override
    public void onRemoteUserEnterSubRoom(IRTCSubRoomCtrl subRoomCtrl,String info) {

    }

    @Override
    public void onRemoteUserFirstVideoFrameReceived(IRTCSubRoomCtrl subRoomCtrl,String info, int errCode, int width, int height) {

    }

    @Override
    public void onRemoteUserLeaveSubRoom(IRTCSubRoomCtrl subRoomCtrl,String info, int errCode) {

    }

    @Override
    public void onRemoteUserVideoAvailable(IRTCSubRoomCtrl subRoomCtrl,String info, boolean errCode) {

    }

    @Override
    public void onRemoteUserAudioAvailable(IRTCSubRoomCtrl subRoomCtrl,String info, boolean errCode) {

    }

    @Override
    public void onSwitchRole(IRTCSubRoomCtrl subRoomCtrl, int errCode, String errMsg) {

    }

    /**
     * The remaining overrides keep the same empty pattern, so no argument is read or stored.
     */
    @Override
    public void onMissCustomCmdMsg(IRTCSubRoomCtrl subRoomCtrl, String info, int errCode, int index, int missed) {

    }

    @Override
    public void onReceiveSEIMsg(IRTCSubRoomCtrl subRoomCtrl, String info, byte[] message) {

    }

    @Override
    public void onReceiveCustomCmdMsg(IRTCSubRoomCtrl subRoomCtrl, String info, int errCode, int index, byte[] payload) {

    }

    @Override
    public void onFirstAudioFrameReceived(IRTCSubRoomCtrl subRoomCtrl, String info) {

    }


    @Override
    public void onFirstLocalVideoFrameSent(IRTCSubRoomCtrl subRoomCtrl, int errCode) {

    }

    @Override
    public void onFirstLocalAudioFrameSent(IRTCSubRoomCtrl subRoomCtrl) {

    }
}
