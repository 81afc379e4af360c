/*
 * Completion listener for a gear change started by GearHolder.requestGear. It commits the target
 * gear to the holder on success, then forwards the code and message to an optional TRTC gear
 * callback.
 */
package live.db.trtc;

import app.live.request.GearChangeApi;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCGearParam;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;

public class GearCallback implements GearChangeApi.GearChangeListener {

    public final TRTCRoomCtrlServiceInterface.GearCallback callback;

    public final GearHolder owner;

    public final TRTCGearParam gearParam;

    public GearCallback(GearHolder owner, TRTCGearParam param, TRTCRoomCtrlServiceInterface.GearCallback callback) {
        this.owner = owner;
        this.gearParam = param;
        this.callback = callback;
    }

    /**
     * Only errCode 0 commits gearParam.targetGear to the owner; the callback hears every result.
     */
    @Override
    public void onCompleted(int errCode, String errMsg) {
        if (errCode == 0) {
            GearHolder.setGearLevel(this.owner, gearParam.targetGear);
        }
        TRTCRoomCtrlServiceInterface.GearCallback callback2 = callback;
        // A null callback is allowed. On success the gear has already been committed before this
        // return.
        if (callback2 == null) {
            return;
        }
        callback2.onComplete(errCode, errMsg);
    }
}
