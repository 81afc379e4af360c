/*
 * Holds the anchor's current gear level and requests changes through GearChangeApi. gearLevel
 * changes only when a request completes with code 0, through GearCallback calling setGearLevel.
 */
package live.db.trtc;

import app.live.context.LiveContext;
import app.live.request.GearChangeApi;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCGearParam;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;

public class GearHolder {

    public int gearLevel;

    public GearHolder(int gearLevel) {
        this.gearLevel = gearLevel;
    }

    /**
     * Static setter that returns the level it stored: setGearLevel(h, 3) returns 3.
     */
    public static int setGearLevel(GearHolder owner, int level) {
        owner.gearLevel = level;
        return level;
    }

    public int getGearLevel() {
        return this.gearLevel;
    }

    public void requestGear(TRTCGearParam param, TRTCRoomCtrlServiceInterface.GearCallback callback, LiveContext mContext) {
        // currentGear is taken from param, not from this holder's gearLevel.
        GearChangeApi.changeAnchorGear(mContext, param.anchorId, param.roomId, param.currentGear, param.targetGear, new GearCallback(this, param, callback));
    }
}
