/*
 * Handles the SetChatStatus reply for both banning and unbanning one user. On ret 0 it calls
 * onResult with the uid captured when the request was sent, because only the reply's code is read.
 * Otherwise the server code, a parse failure (code -1) or the transport error goes to
 * banChatModule.reportFailure.
 */
package e.n.f.roomadmin;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.SetChatStatusRsp;

import app.live.api.sdk.MessageCallback;
import app.sytato.roomadmin.RoomAdminApi;

/**
 * （设置/取消）禁言 的回调, setChatStatus 的回调
 */
public class SetChatStatusCallback implements MessageCallback {
    public final RoomAdminApi.UserIdCallback callback;
    public final BanChatImpl banChatModule;
    public final long uid;

    public SetChatStatusCallback(BanChatImpl banChat, RoomAdminApi.UserIdCallback cb, long uid) {
        this.banChatModule = banChat;
        this.callback = cb;
        this.uid = uid;
    }

    @Override
    public void onData(byte[] bytes) {
        // Without a callback the reply is dropped before parsing.
        if (callback == null) {
            return;
        }
        try {
            SetChatStatusRsp rsp = SetChatStatusRsp.parseFrom(bytes);
            // A nonzero ret skips onResult, and ban and unban failures are reported with the same
            // tag.
            if (rsp.ret != 0) {
                banChatModule.reportFailure("banChatImpl-> onRecv", false, rsp.ret, rsp.errMsg, callback);
                return;
            }
            banChatModule.logInfo("banChatImpl-> onRecv-> retcode=" + rsp.ret + ", errMsg=" + rsp.errMsg);
            callback.onResult(uid);
        } catch (InvalidProtocolBufferNanoException ex) {
            ex.printStackTrace();
            banChatModule.reportFailure("banChatImpl-> onRecv-> parse exception", false, -1, ex.toString(), callback);
        }
    }

    @Override
    public void onMessage(boolean isTimeout, int code, String message) {
        banChatModule.reportFailure("banChatImpl-> onError", isTimeout, code, message, callback);
    }
}
