package live.module.status;

import com.tencent.ilivesdk.liveoverservice_interface.LiveOverServiceInterface;

import app.live.api.log.Logger2;
import app.liveover.HarvestInfo;

/**
 * Turns a successful totalTime (seconds the show has run) into a millisecond offset, e.g. 90 becomes 90000, which
 * createStatus adds to the elapsed time. A failure or null info leaves the offset unchanged.
 */
public class OffsetCallback implements LiveOverServiceInterface.LiveOverCallback {
    public final AnchorLiveStatusModule owner;

    public OffsetCallback(AnchorLiveStatusModule owner) {
        this.owner = owner;
    }

    @Override
    public void onLiveOverResult(LiveOverServiceInterface.RetCode retCode, String str, HarvestInfo harvestInfo) {
        if (retCode == LiveOverServiceInterface.RetCode.SUCCESS && harvestInfo != null) {
            AnchorLiveStatusModule.setTimeOffset(this.owner, harvestInfo.totalTime * 1000);
            Logger2.i("AnchorLiveStatusModule", "offset time : " + AnchorLiveStatusModule.getTimeOffset(this.owner));
        }
    }
}
