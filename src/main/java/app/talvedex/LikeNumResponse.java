/*
 * Adapts the reply to a like-count request: the protobuf is turned into a TrafficStat for the
 * caller's PushCallback, and send failures are forwarded as errors.
 */
package app.talvedex;

import app.live.api.sdk.MessageCallback;
import app.push.api.PushCallback;

import com.tencent.protobuf.tliveTalveDex.nano.GetTalveDexNumRsp;

public class LikeNumResponse implements MessageCallback {

    public final TalveDexService service;
    public final PushCallback callback;

    public LikeNumResponse(TalveDexService service, PushCallback callback) {
        this.service = service;
        this.callback = callback;
    }


    @Override
    public void onData(byte[] data) {
        try {
            GetTalveDexNumRsp rsp = GetTalveDexNumRsp.parseFrom(data);
            // The callback runs before the log line; a parse failure or an exception thrown by the
            // callback is only printed, and onError is not called.
            callback.onData(service.toLikeInfo(rsp));

            //正常返回
            TalveDexService.getSession(service).getLogger().i("TalvedexService", "get rsp.total " + rsp.total);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessage(boolean sendSuccess, int errorCode, String errorDesc) {
        callback.onError(sendSuccess, errorCode, errorDesc);
    }

}
