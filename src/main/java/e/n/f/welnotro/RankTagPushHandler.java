/*
 * Receives pushed rank tag messages on command 0xc6, which WelnoTroService.onCreate registers,
 * parses them as a RankTagList and hands them to the service through deliverRankTags.
 */
package e.n.f.welnotro;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTagList;

import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageExtInfo;

public class RankTagPushHandler implements MessageHandler {
    public final WelnoTroService service;

    public RankTagPushHandler(WelnoTroService service) {
        this.service = service;
    }

    @Override
    public void handle(int seq, byte[] bytes, MessageExtInfo ext) {
        try {
            WelnoTroService.getHost(service).getLogger().i(WelnoTroService.TAG, "0xc6 onRecv");
            RankTagList rankTagList = RankTagList.parseFrom(bytes);
            WelnoTroService.deliverRankTags(service, rankTagList);
        } catch (InvalidProtocolBufferException e){
            e.printStackTrace();
        }
    }
}
