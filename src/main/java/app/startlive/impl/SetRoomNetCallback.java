/*
 * Decodes a set-room reply into a SetRsp and reports ret 0 as success, and any other ret as a
 * failure with the server's code and message.
 */
package app.startlive.impl;

import app.live.api.sdk.MessageCallback;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.ilivesdk.startliveservice.nano.SetRsp;
import app.live.biz.startliveapi.StartLiveCallback;

public final class SetRoomNetCallback implements MessageCallback {
    public final StartLiveCallback callback;

    @Override
    public void onData(byte[] bytes) {
        try {
            SetRsp rsp = SetRsp.parseFrom(bytes);
            if (rsp.ret == 0)
                callback.onSuccess();
            else
                callback.onFailure(rsp.ret, rsp.msg);
        } catch (InvalidProtocolBufferNanoException e) {
            // On a parse failure the callback is told of a failure with -1.
            e.printStackTrace();
            callback.onFailure(-1, e.getMessage());
        }
    }

    public SetRoomNetCallback(StartLiveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onMessage(boolean isSend, int errorCode, String content) {
        // Transport messages always become failures; with isSend true the code is -1, the same
        // code a parse failure gives.
        callback.onFailure(isSend ? -1 : errorCode, content);
    }
}
