/*
 * Handles pushed messages for the audience module by decoding the bytes as LiveSDKExtData. Only
 * when its cmd is 161 is the inner data decoded as a LivePopularIntervention, whose popular_value
 * becomes the audience UI's popularity number.
 */
package e.n.g.a.module;

import com.tencent.kaibo.openlive.livemodule.LiveRoomAudienceModule;
import com.tencent.qqlive.protocol.pb.LivePopularIntervention;
import com.tencent.qqlive.protocol.pb.LiveSDKExtData;

import app.log.api.Logger2;
import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageExtInfo;

import java.io.IOException;

public class AudiencePushHandler implements MessageHandler {
    public final LiveRoomAudienceModule module;

    public AudiencePushHandler(LiveRoomAudienceModule module) {
        this.module = module;
    }

    @Override
    public void handle(int cmdId, byte[] bytes, MessageExtInfo messageExtInfo) {
        try {
            LiveSDKExtData extData = LiveSDKExtData.ADAPTER.decode(bytes);
            // Payloads with no cmd, and any cmd other than 161, are dropped; the cmdId argument is
            // not consulted.
            if (extData == null || extData.cmd == null) {
                return;
            }
            if (extData.cmd == 161) {
                LivePopularIntervention intervention = LivePopularIntervention.ADAPTER.decode(extData.data);
                Logger2.logVerbose("AnchorRoomAudienceModule", "收到push 当前人气: " + intervention.popular_value);
                LiveRoomAudienceModule.audienceUiOf(module).updatePopularityNumber(intervention.popular_value);
            }
        } catch (IOException e) {
            // A payload that raises IOException while decoding is logged and the push is dropped.
            Logger2.logThrowable("AnchorRoomAudienceModule", e);
        }
    }
}
