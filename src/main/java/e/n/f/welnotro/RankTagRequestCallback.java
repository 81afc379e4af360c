/*
 * Parses a GetRankTagRsp and, when its code is 0, passes the tag list to the service the same way
 * pushed tags are passed; other codes and transport failures are only logged through the host
 * logger.
 */
package e.n.f.welnotro;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.GetRankTagRsp;

import app.live.api.sdk.MessageCallback;

/**
 * Handles the reply to one fetchRankList call; each call creates its own instance.
 */
public class RankTagRequestCallback implements MessageCallback {
    public final WelnoTroService service;

    public RankTagRequestCallback(WelnoTroService service) {
        this.service = service;
    }

    @Override
    public void onData(byte[] bytes) {
        try {
            WelnoTroService.getHost(service).getLogger().i(WelnoTroService.TAG, "sendWithTRpc onRecv");
            GetRankTagRsp rsp = GetRankTagRsp.parseFrom(bytes);
            // A nonzero code means nothing is delivered, so the listener gets no list for this
            // fetch.
            if (rsp.getCode() == 0) {
                WelnoTroService.deliverRankTags(service, rsp.getRankTagList());
            } else {
                WelnoTroService.getHost(service).getLogger().e(WelnoTroService.TAG, "getRankTagRsp code " + rsp.getCode() + " getRankTagRsp.getMsg() " + rsp.getMsg());
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the timeout flag, code and message; nothing reaches the listener.
     */
    @Override
    public void onMessage(boolean isTimeout, int code, String msg) {
        WelnoTroService.getHost(service).getLogger().e(WelnoTroService.TAG,"isTimeout " + isTimeout + " code " + code + " msg " + msg);
    }
}
