/*
 * Turns the GetChatStatus reply for a single user into a yes/no result for the caller's
 * SuccessCallback. The reply carries a list of uids, and the flag passed to onSuccess is true only
 * when the uid captured at request time appears in that list. Server errors, parse errors and
 * transport errors go to banChatModule.reportFailure instead.
 */
package e.n.f.roomadmin;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.GetChatStatusRsp;

import app.live.api.sdk.MessageCallback;
import app.sytato.roomadmin.RoomAdminApi;

/**
 * 查询用户是否被禁言 的回调
 */
public class IsBanedChatCallback implements MessageCallback {
    public final RoomAdminApi.SuccessCallback callback;
    public final BanChatImpl banChatModule;
    public final long uid;

    public IsBanedChatCallback(BanChatImpl banChat, RoomAdminApi.SuccessCallback cb, long uid) {
        this.banChatModule = banChat;
        this.callback = cb;
        this.uid = uid;
    }

    @Override
    public void onData(byte[] bytes) {
        if (callback == null) {
            return;
        }
        try {
            GetChatStatusRsp rsp = GetChatStatusRsp.parseFrom(bytes);
            // A nonzero ret stops here, so onSuccess is not called for a failed query.
            if (rsp.ret != 0) {
                banChatModule.reportFailure("isBanedChat-> onRecv", false, rsp.ret, rsp.errMsg, callback);
                return;
            }
            banChatModule.logInfo("isBanedChat-> onRecv-> retcode=" + rsp.ret + ", errMsg=" + rsp.errMsg);
            boolean isAdmin = false;
            // A null or empty uids array gives false. Example: with uids {7, 12}, uid 12 gives
            // true and uid 8 gives false.
            if (rsp.uids != null && rsp.uids.length > 0) {
                for (long userId : rsp.uids) {
                    if (userId == uid) {
                        isAdmin = true;
                        break;
                    }
                }
            }
            callback.onSuccess(uid, isAdmin);
        } catch (InvalidProtocolBufferNanoException ex) {
            ex.printStackTrace();
            // Parse failures are reported with code -1 and the exception text.
            banChatModule.reportFailure("isBanedChat-> onRecv-> parse exception", false, -1, ex.toString(), callback);
        }
    }

    @Override
    public void onMessage(boolean isTimeout, int code, String message) {
        banChatModule.reportFailure("isBanedChat-> onError", isTimeout, code, message, callback);
    }
}
