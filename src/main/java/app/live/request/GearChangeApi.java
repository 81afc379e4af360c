/*
 * Builds an AnchorGearChangeReq from the anchor id, room id and the old and new levels, and
 * serialises it. It then sends the request on the context's channel under a named command, with an
 * AnchorGearCallback that delivers the result to the listener.
 */
package app.live.request;

import android.util.Log;

import app.live.context.LiveContext;
import com.google.protobuf.nano.MessageNano;
import com.tencent.trpcprotocol.ilive.common.iliveStreamControl.nano.AnchorGearChangeReq;

public class GearChangeApi {

    public static void changeAnchorGear(LiveContext context, long anchorId, long roomId, int oldLevel, int newLevel, GearChangeListener listener) {
        // The context, its channel and its logger must all be non-null. Otherwise nothing is sent,
        // the listener is never called, and only an Android log line is written.
        if (null != context && null != context.getChannel() && null != context.getLogger()) {
            AnchorGearChangeReq req = new AnchorGearChangeReq();
            req.anchorId = anchorId;
            req.roomId = roomId;
            req.oldLevel = oldLevel;
            req.newLevel = newLevel;
            byte[] payload = MessageNano.toByteArray(req);
            context.getChannel().send("ilive-ilive_stream_control-ilive_stream_control-AnchorGearChange",
                    payload, new AnchorGearCallback(context,listener));
        } else {
            Log.e("VideoRateDataServer", "changeAnchorGearChange is adapter is null.");
        }
    }

    public interface GearChangeListener {
        /**
         * 切换档位的结果回调
         */
        void onCompleted(int result, String msg);
    }
}
