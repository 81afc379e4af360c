/*
 * Completes fetchBannedUsers by parsing GetBannedChatUserRsp. When ret is 0, it passes the
 * converted user list, the total count sum and an end-of-list flag to
 * AdminListCallback.onAdminList. The conversion goes through BanChatImpl.bannedListOf, so the
 * entries come from parseBanedList. Failures of every kind are sent to
 * banChatModule.reportFailure.
 */
package e.n.f.roomadmin;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.GetBannedChatUserRsp;

import app.live.api.sdk.MessageCallback;
import app.sytato.roomadmin.RoomAdminApi;
import app.sytato.roomadmin.model.RoomAdminInfo;

import java.util.List;

/**
 * 查询被禁言历史 回调
 */
public class QueryBanedHistoryCallback implements MessageCallback {
    public final RoomAdminApi.AdminListCallback callback;
    public final BanChatImpl banChatModule;

    public QueryBanedHistoryCallback(BanChatImpl banChat, RoomAdminApi.AdminListCallback cb) {
        this.banChatModule = banChat;
        this.callback = cb;
    }

    @Override
    public void onData(byte[] bytes) {
        if (callback == null) {
            return;
        }
        try {
            GetBannedChatUserRsp rsp = GetBannedChatUserRsp.parseFrom(bytes);
            if (rsp.ret != 0) {
                banChatModule.reportFailure("queryBanedHistory-> onRecv", false, rsp.ret, rsp.errMsg, callback);
                return;
            }
            banChatModule.logInfo("queryBanedHistory-> onRecv-> retcode=" + rsp.ret + ", errMsg=" + rsp.errMsg);
            int total = rsp.sum;
            // Only an isEnd value of exactly 1 marks the last page; 0 or any other value means
            // more pages may follow.
            boolean isEnd = (rsp.isEnd == 1);
            // userInfos is null when the response contains no users, so onAdminList can receive
            // null together with total.
            List<RoomAdminInfo> userInfos = BanChatImpl.bannedListOf(banChatModule, rsp);
            callback.onAdminList(userInfos, total, isEnd);
        } catch (InvalidProtocolBufferNanoException ex) {
            ex.printStackTrace();
            banChatModule.reportFailure("queryBanedHistory-> onRecv-> parse exception", false, -1, ex.toString(), callback);
        }
    }

    @Override
    public void onMessage(boolean isTimeout, int code, String message) {
        banChatModule.reportFailure("queryBanedHistory-> onError", isTimeout, code, message, callback);
    }
}
