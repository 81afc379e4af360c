/*
 * Declares a single callback that hands over an IRTCSubRoomCtrl.
 */
package rtc.room.subroom;

import com.tencent.rtcengine.api.room.subroom.IRTCSubRoomCtrl;

public interface SubRoomCtrlCallback {

    void onSubRoomCtrlReady(IRTCSubRoomCtrl subRoomCtrl);

}
