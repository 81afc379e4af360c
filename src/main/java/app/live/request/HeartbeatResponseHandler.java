/*
 * Handles each heartbeat reply for a MediaHeartController and lets the server change the heartbeat
 * interval. The reply's hb_interval is multiplied by 1000 before it is compared with the
 * controller's current interval. When the two differ, the new value is stored and the heart timer
 * is restarted with the same anchor id and level this handler was built with.
 */
package app.live.request;

import app.live.api.sdk.MessageCallback;
import com.tencent.ilivesdk.basemediaservice.pb.LinkMicMediaHeartBeat;
import com.tencent.mobileqq.pb.InvalidProtocolBufferMicroException;

public class HeartbeatResponseHandler implements MessageCallback {

    public final MediaHeartController controller;

    public final long anchorId;

    public final int level;

    public HeartbeatResponseHandler(MediaHeartController controller,  long uid, int level) {
        this.controller = controller;
        this.anchorId = uid;
        this.level = level;
    }

    @Override
    public void onData(byte[] data) {
        LinkMicMediaHeartBeat.SendHeartBeatRsp rsp = new LinkMicMediaHeartBeat.SendHeartBeatRsp();
        try {
            rsp.mergeFrom(data);
            if (rsp.hb_interval.has()) {
                MediaHeartController.getSdkContext(controller).getLogger().d("MediaHeartController", "sendHeartbeat success hb_interval=" + rsp.hb_interval.get());
                // Values below 1 are ignored, and so is a value equal to the current one. Example:
                // hb_interval 5 gives 5000; if the controller holds 3000, it becomes 5000 and the
                // timer restarts. A reply of 0 leaves 3000 in place.
                if (rsp.hb_interval.get() >= 1 && (MediaHeartController.getHeartbeatInterval(controller) != rsp.hb_interval.get() * 1000)) {
                    MediaHeartController.setHeartbeatInterval(controller, rsp.hb_interval.get() * 1000);
                    // Cancel the current timer first, then start one with the new interval. A timer
                    // that cancelHeart stopped stays stopped; the next start uses the new interval.
                    if (controller.timer != null) {
                        controller.cancelHeart();
                        MediaHeartController.startHeartTimer(controller, anchorId, level);
                    }
                }
            }
        } catch (InvalidProtocolBufferMicroException e) {
            // A reply that fails to decode is only printed; the interval and the timer stay as
            // they were.
            e.printStackTrace();
        }
    }
    @Override
    public void onMessage(boolean isTimeout, int code, String msg) {
        // Send errors and timeouts are only logged; the interval and the timer are left unchanged.
        MediaHeartController.getSdkContext(controller).getLogger().i("MediaHeartController", "sendHeartbeat,onError:isTimeout=" + isTimeout + ";code=" + code + ";msg=" + msg);
    }
}
