/*
 * Handles the like-total push for TalveDexService. Each payload is parsed as TalveDexPushData, and
 * its total is sent to the service's listener and then stored as the service's like count, which
 * LikeReportTask compares on its next run.
 */
package app.talvedex;

import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageExtInfo;
import app.push.api.model.TrafficStat;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.protobuf.tliveTalveDex.nano.TalveDexPushData;

public class LikePushHandler implements MessageHandler {
    public final TalveDexService service;

    public LikePushHandler(TalveDexService service) {
        this.service = service;
    }

    @Override
    public void handle(int msgCmd, byte[] bytes, MessageExtInfo extInfo) {
        //下行
        TrafficStat stat = new TrafficStat();
        // Stays null when parsing fails, which turns the rest of the call into a no-op.
        TalveDexPushData response = null;
        try {
            response = TalveDexPushData.parseFrom(bytes);
            TalveDexService.getSession(service).getLogger().i("TalvedexService", "push roomlikepushdata.total " + response.total);
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }

        if (response != null) {

            //通知点赞总量
            stat.total = response.total;
            if (TalveDexService.getListener(service) != null) {
                TalveDexService.getListener(service).onData(stat);
            }

            //更新点赞总量
            TalveDexService.setLikeCount(service, stat.total);
        }
    }
}
