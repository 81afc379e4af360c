/*
 * Handles the reply to a kick-out request for one user. A KickOutSomebodyRsp with ret 0 leads to
 * onResultV2 with the uid captured when the request was sent. A nonzero ret, a parse error or a
 * transport error is passed to kickOutImpl.reportFailure together with the callback.
 */
package e.n.f.roomadmin;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.KickOutSomebodyRsp;

import app.live.api.sdk.MessageCallback;
import app.sytato.roomadmin.RoomAdminProxy;

/**
 * 踢出房间 的回调
 */
public class KickOutUserCallback implements MessageCallback {
    public final RoomAdminProxy.ResultCallback callback;
    public final KickOutRoomImpl kickOutImpl;
    public final long uid;

    public KickOutUserCallback(KickOutRoomImpl kick, RoomAdminProxy.ResultCallback cb, long uid) {
        this.kickOutImpl = kick;
        this.callback = cb;
        this.uid = uid;
    }

    @Override
    public void onData(byte[] bytes) {
        // Without a callback the reply is dropped without being parsed.
        if (callback == null) {
            return;
        }
        try {
            KickOutSomebodyRsp rsp = KickOutSomebodyRsp.parseFrom(bytes);
            // The log line below is written only for successful replies; a failed reply goes
            // straight to reportFailure.
            if (rsp.ret != 0) {
                kickOutImpl.reportFailure("kickOutUser-> onRecv", false, rsp.ret, rsp.errMsg, callback);
                return;
            }
            kickOutImpl.logInfo("kickOutUser-> onRecv-> retcode=" + rsp.ret + ", errMsg=" + rsp.errMsg);
            callback.onResultV2(uid);
        } catch (InvalidProtocolBufferNanoException ex) {
            ex.printStackTrace();
            // Code -1 marks a local parse failure rather than a code from the server.
            kickOutImpl.reportFailure("kickOutUser-> onRecv-> parse exception", false, -1, ex.toString(), callback);
        }
    }

    @Override
    public void onMessage(boolean isTimeout, int code, String message) {
        kickOutImpl.reportFailure("kickOutUser-> onError", isTimeout, code, message, callback);
    }
}
