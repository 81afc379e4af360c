/*
 * Decodes a prepare reply into a PrepareRsp and reports ret 0 as success with the converted room
 * info, and any other ret with its code and message.
 */
package app.startlive.impl;

import app.live.api.sdk.MessageCallback;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.ilivesdk.startliveservice.nano.PrepareRsp;
import app.live.biz.startliveapi.PrepareCallback;

public final class PrepareNetCallback implements MessageCallback {
    public final PrepareCallback callback;

    @Override
    public void onData(byte[] bytes) {
        try {
            PrepareRsp rsp = PrepareRsp.parseFrom(bytes);
            if (rsp.ret == 0)
                callback.onSuccess(LiveRequestHelper.convertPrepareRsp(rsp));
            else
                callback.onFailure(rsp.ret, rsp.msg);
        } catch (InvalidProtocolBufferNanoException e) {
            // An unparseable reply is reported as -2 with an empty message.
            e.printStackTrace();
            callback.onFailure(-2, "");
        }
    }

    public PrepareNetCallback(PrepareCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onMessage(boolean isSend, int errorCode, String content) {
        // Transport messages always become failures: -1 when isSend is true, otherwise the given
        // errorCode.
        callback.onFailure(isSend ? -1 : errorCode, content);
    }
}
