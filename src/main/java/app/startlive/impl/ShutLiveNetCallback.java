/*
 * Decodes a shut-live reply into a ShutLiveRsp and forwards ret 0 as success and any other ret as
 * a failure; a null callback makes both callback paths do nothing.
 */
package app.startlive.impl;

import app.live.api.sdk.MessageCallback;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.ilivesdk.startliveservice.nano.ShutLiveRsp;
import app.live.biz.startliveapi.ShutLiveCallback;

public final class ShutLiveNetCallback implements MessageCallback {
    public final ShutLiveCallback callback;

    @Override
    public void onData(byte[] bytes) {
        try {
            ShutLiveRsp rsp = ShutLiveRsp.parseFrom(bytes);
            // The reply is parsed before this check, so a parse error is printed even with no
            // callback.
            if (callback == null) {
                return;
            }
            if (rsp.ret == 0)
                callback.onSuccess();
            else
                callback.onFailure(rsp.ret, rsp.msg);
        } catch (InvalidProtocolBufferNanoException e) {
            // A parse failure is only printed; the callback hears nothing.
            e.printStackTrace();
        }
    }

    public ShutLiveNetCallback(ShutLiveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onMessage(boolean isSend, int errorCode, String content) {
        if (callback == null) {
            return;
        }
        // Unlike the other net callbacks, errorCode is passed through whatever isSend is.
        callback.onFailure(errorCode, content);
    }
}
