/*
 * Handles the server reply to a cancel-kick-out request for one user by parsing the bytes as
 * CancelKickOutSomebodyRsp. A zero ret calls onResultV2 with the uid given at construction. A
 * nonzero ret, a parse error or a transport error is passed to kickOutImpl.reportFailure together
 * with the callback.
 */
package e.n.f.roomadmin;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.CancelKickOutSomebodyRsp;

import app.live.api.sdk.MessageCallback;
import app.sytato.roomadmin.RoomAdminProxy;

/**
 * 取消踢出房间 取消的回调
 */
public class CancelKickOutCallback implements MessageCallback {
    public final RoomAdminProxy.ResultCallback callback;
    public final KickOutRoomImpl kickOutImpl;
    public final long uid;

    public CancelKickOutCallback(KickOutRoomImpl kick, RoomAdminProxy.ResultCallback cb, long uid) {
        this.kickOutImpl = kick;
        this.callback = cb;
        this.uid = uid;
    }

    @Override
    public void onData(byte[] bytes) {
        // Without a callback there is no one to notify, so the bytes are not parsed.
        if (callback == null) {
            return;
        }
        try {
            CancelKickOutSomebodyRsp rsp = CancelKickOutSomebodyRsp.parseFrom(bytes);
            // Logging happens before the ret check, so failed replies are logged as well.
            kickOutImpl.logInfo("cancelKickOutUser-> onRecv-> retcode=" + rsp.ret + ", errMsg=" + rsp.errMsg);
            if (rsp.ret != 0) {
                kickOutImpl.reportFailure("cancelKickOutUser-> onRecv", false, rsp.ret, rsp.errMsg, callback);
                return;
            }
            callback.onResultV2(uid);
        } catch (InvalidProtocolBufferNanoException ex) {
            ex.printStackTrace();
            // A parse error is reported with code -1, the exception text as its message and
            // isTimeout false.
            kickOutImpl.reportFailure("cancelKickOutUser-> onRecv-> parse exception", false, -1, ex.toString(), callback);
        }
    }

    @Override
    public void onMessage(boolean isTimeout, int code, String message) {
        kickOutImpl.reportFailure("cancelKickOutUser-> onError", isTimeout, code, message, callback);
    }
}
