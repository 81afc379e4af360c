/*
 * Completion callback for a gear change on the room control service. It logs the result code and
 * message, then hands the stored rate option, the allowSwitch flag and the code to the module's
 * onSwitchResult.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorChangeVideoRateModule;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;

import app.seat.api.model.VideoRateOption;

public class SetGearCallback implements TRTCRoomCtrlServiceInterface.GearCallback {
    public final AnchorChangeVideoRateModule module;
    public final VideoRateOption rate;
    public final boolean flag;

    public SetGearCallback(AnchorChangeVideoRateModule m, VideoRateOption option, boolean allowSwitch) {
        this.module = m;
        this.rate = option;
        this.flag = allowSwitch;
    }

    @Override
    public void onComplete(int code, String msg) {
        this.module.getLog().i("AnchorChangeVideoRateModule", "setGear onComplete code " + code + " msg " + msg);
        this.module.onSwitchResult(this.rate, this.flag, code);
    }
}
